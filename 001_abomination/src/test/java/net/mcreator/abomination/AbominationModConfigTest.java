/*
 * Writes config/thingconfig.toml with a despawn time of 1234.0 before the tests, checks that the
 * game logs reading it and that a summoned thatthing stores that value, and afterwards removes the
 * file.
 */
package net.mcreator.abomination;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Its own class, so its JVM starts the game after the config file is written. */
class AbominationModConfigTest {
	private static final Path DIR = Path.of("config");
	private static final Path FILE = DIR.resolve("thingconfig.toml");
	private static boolean madeDir;

	@BeforeAll
	static void writeConfig() throws IOException {
		// Remembers whether config was absent so cleanup deletes the directory only if this class
		// created it.
		madeDir = !Files.isDirectory(DIR);
		Files.createDirectories(DIR);
		Files.writeString(FILE, "[General]\n\"despawn time\" = 1234.0\n");
	}

	@AfterAll
	static void deleteConfig() throws IOException {
		Files.deleteIfExists(FILE);
		if (madeDir)
			Files.deleteIfExists(DIR);
	}

	@Test
	void configFileSetsTheDespawnTime() {
		assertEquals(1, Game.find(Game.log(), "config", "config/thingconfig.toml read").size());
		List<String> out = Game.run("summon abomination:thatthing 0.5 64 20.5", "data abomination:thatthing");
		// Without the file the loading test sees 3000.0 here.
		assertEquals(1, Game.find(out, "data", "persistent {despawn:1234.0d,").size(), out::toString);
	}
}
