/*
 * Runs the mod's status effects, the dripstone trap block, the picture screens and the world-gen
 * features from the console, checking the log lines that Game.run returns with Game.find. The
 * effect test reads the player's capability variables directly to follow the shake counter and the
 * view angles. The feature test changes SSPAWN and sets it back to 0.5 in a finally block, so
 * later tests see that value.
 */
package net.mcreator.abomination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.network.AbominationModVariables;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Shake effects, the dripstone trap, the picture screens and the structure features, played from the console. */
class EffectsScreensFeaturesJobsTest {
	@BeforeAll
	static void noNaturalSpawns() {
		// A single tick starts the game through Game's static initializer before the config value
		// is changed.
		Game.run("tick");
		ThingconfigConfiguration.SPAWNCHANCE.set(0.0);
	}

	@Test
	void effectsShakeTheViewThroughTheCounter() {
		// The capability is assumed to be present; if it were absent, vars would be null and the
		// loop would throw.
		AbominationModVariables.PlayerVariables vars = Host.player.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// first step of each cycle: Fear (-1,-1), Shake and Tweaking (-2,-2), Mshake (-4,-4)
		String[][] cases = {{"abomination:fear", "-1"}, {"abomination:shake", "-2"}, {"abomination:mshake", "-4"}, {"abomination:tweaking", "-2"}};
		for (String[] c : cases) {
			// The counter is zeroed for each effect, so after two ticks it reads exactly 1, the
			// first step of that effect's cycle.
			vars.equake1 = 0;
			// Looking to 0 0 first makes the expected yaw and pitch equal to the effect's offset
			// itself, e.g. -4 for mshake.
			List<String> log = Game.run("look 0 0", "effect @p " + c[0] + " 1", "tick", "tick");
			assertEquals(1, vars.equake1, c[0]);
			assertEquals(Float.parseFloat(c[1]), Host.player.m_146908_(), 1e-4, c[0]);
			assertEquals(Float.parseFloat(c[1]), Host.player.m_146909_(), 1e-4, c[0]);
			// Of the four effects, only tweaking also deals 0.3 insanity damage.
			assertEquals(c[0].endsWith("tweaking") ? 1 : 0, Game.find(log, "hurt", "player#1 0.3 insanity").size(), c[0]);
			assertFalse(Game.find(log, "effect-", "player#1 " + c[0]).isEmpty());
		}
		List<String> fangrun = Game.run("effect @p abomination:fangrun 3", "tick 4");
		assertFalse(Game.find(fangrun, "effect-", "player#1 abomination:fangrun").isEmpty());
		// Straightens the view and heals, so the shakes and tweaking damage do not carry into
		// other tests.
		Game.run("look 0 0", "effect @p minecraft:instant_health 1 5", "tick 2");
	}

	@Test
	void dripstoneTrapTicksItsProcedure() {
		List<String> log = Game.run("place abomination:dripstonegen 20 70 20", "tick 10");
		assertFalse(Game.find(log, "sound", "minecraft:block.dripstone_block.break 20.5 69.5 20.5 ambient").isEmpty());
		assertEquals(1, Game.find(log, "command", "summon falling_block", "pointed_dripstone").size());
		Game.run("setblock 20 70 20 minecraft:air");
	}

	@Test
	void picturesOpenBlitAndCloseOnEscape() {
		// Each row gives the screen id, the screen class expected in the log, and the size of the
		// full picture blit; every screen also blits its texture at 176 166.
		String[][] screens = {{"main", "MainScreen", "1280 720"}, {"nut_1", "Nut1Screen", "1280 644"}, {"polehead", "PoleheadScreen", "1088 570"},
				{"gpileg", "GpilegScreen", "727 411"}, {"gpillarg", "GpillargScreen", "906 514"}, {"altarg", "AltargScreen", "554 309"}};
		for (String[] s : screens) {
			List<String> log = Game.run("open abomination:" + s[0], "tick");
			assertFalse(Game.find(log, "screen", s[1]).isEmpty(), s[0]);
			assertFalse(Game.find(log, "blit", "abomination:textures/screens/" + s[0] + ".png", "176 166").isEmpty(), s[0]);
			assertFalse(Game.find(log, "blit", s[2]).isEmpty(), s[0]);
			// Key code 256 is GLFW's Escape.
			assertFalse(Game.find(Game.run("press 256"), "screen", "closed").isEmpty(), s[0]);
		}
	}

	@Test
	void featuresPlaceUnderOpenSkyWhenTheRollPasses() {
		String[] ids = {"oakpillar", "netherpillar", "birchpillar", "sprucepillar", "head_1", "head", "pile", "pillarg", "bhead", "bhead_1"};
		// At 1.0 every placement roll passes, so each feature must place its own structure.
		ThingconfigConfiguration.SSPAWN.set(1.0);
		try {
			for (String id : ids) {
				List<String> log = Game.run("feature abomination:" + id + " 100 64 100");
				assertFalse(Game.find(log, "structure", "abomination:" + id + " 100 64 100").isEmpty(), id);
				assertFalse(Game.find(log, "feature", "placed").isEmpty(), id);
			}
			// A stone block at y 90 over the site stops placement; it is removed again so it
			// cannot block later placements.
			List<String> roofed = Game.run("setblock 100 90 110 minecraft:stone", "feature abomination:pile 100 64 110", "setblock 100 90 110 minecraft:air");
			assertTrue(Game.find(roofed, "structure").isEmpty());
			// At 0.0 the roll always fails and the feature reports not placed.
			ThingconfigConfiguration.SSPAWN.set(0.0);
			List<String> never = Game.run("feature abomination:oakpillar 100 64 120");
			assertTrue(Game.find(never, "structure").isEmpty());
			assertFalse(Game.find(never, "feature", "not placed").isEmpty());
		} finally {
			ThingconfigConfiguration.SSPAWN.set(0.5);
		}
	}
}
