/*
 * Boots the game through Game and checks the mod's registrations, entity behaviour and queued
 * work. Game.run takes command strings and returns output lines, and Game.find keeps the lines
 * carrying a given tag and substrings; one test compares the abomination ids in each Forge
 * registry and their log lines, one traces summoned entities across ticks, one checks when queued
 * server work fires.
 */
package net.mcreator.abomination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class AbominationModLoadingTest {
	/**
	 * Keeps only keys in the abomination namespace and returns their paths in a TreeSet, so
	 * comparisons ignore registration order and other namespaces.
	 */
	private static Set<String> ids(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.m_135827_().equals("abomination")).map(ResourceLocation::m_135815_)
				.collect(Collectors.toCollection(TreeSet::new));
	}

	private static Set<String> set(String... names) {
		return new TreeSet<>(List.of(names));
	}

	@Test
	void everyRegisterIsAttachedAndLogged() {
		Game.run();
		assertEquals(set("thingtrap", "thatthing", "bossthing", "bigpoom", "herobrine"), ids(ForgeRegistries.ENTITY_TYPES));
		assertEquals(set("rustling", "gore", "chase", "bonesnap", "boss", "bossend", "glitchshot", "glitchpunch", "bossnew", "hearbeat", "jumpscare",
				"scream", "scream2"), ids(ForgeRegistries.SOUND_EVENTS));
		assertEquals(set("shake", "fear", "mshake", "fangrun", "tweaking"), ids(ForgeRegistries.MOB_EFFECTS));
		Set<String> blocks = set("texturenotfound", "dripstonegen", "keyhole", "crafter");
		assertEquals(blocks, ids(ForgeRegistries.BLOCKS));
		Set<String> items = set("bigpoom", "thingarm", "glitchfragment", "glitchkey", "stalkmask_helmet", "herobrine_spawn_egg");
		// Every block id is also an item id, so the expected items are the six item names plus the
		// four blocks, ten in all.
		items.addAll(blocks);
		assertEquals(items, ids(ForgeRegistries.ITEMS));
		assertEquals(set("main", "nut_1", "polehead", "gpileg", "gpillarg", "altarg"), ids(ForgeRegistries.MENU_TYPES));
		assertEquals(set("oakpillar", "netherpillar", "birchpillar", "sprucepillar", "head_1", "head", "pile", "pillarg", "bhead", "bhead_1"),
				ids(ForgeRegistries.FEATURES));
		// 53 registrations, each named once in the log (a block and its item share the id)
		List<String> logged = Game.find(Game.log(), "register", "abomination:");
		// 5 entity types + 13 sounds + 5 effects + 4 blocks + 10 items + 6 menus + 10 features =
		// 53 log lines.
		assertEquals(53, logged.size());
		// BLOCKS is left out here; its ids are checked through ITEMS, which contains them.
		for (IForgeRegistry<?> r : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ITEMS,
				ForgeRegistries.MENU_TYPES, ForgeRegistries.FEATURES))
			for (String id : ids(r))
				assertTrue(logged.contains("[register] abomination:" + id), id);
		assertFalse(Game.find(Game.log(), "config", "config/thingconfig.toml").isEmpty());
	}

	@Test
	void summonedEntitiesRunTheirSpawnAndTickProcedures() {
		// That Thing, away from the player: spawn set-up, then the tick procedure targets the player
		List<String> out = Game.run("summon abomination:thatthing 0.5 64 20.5", "data abomination:thatthing");
		// 3000.0 is the despawn time this run stores; the config test's file makes it 1234.0.
		assertEquals(1, Game.find(out, "data", "persistent {despawn:3000.0d,fr:0.0d,look:0b,res:3.0d,ta:0b,", "w:400.0d}").size(), out::toString);
		out = Game.run("tick", "data abomination:thatthing", "kill abomination:thatthing");
		assertEquals(1, Game.find(out, "data", "persistent", "ta:1b").size());
		assertEquals(1, Game.find(out, "data", "target minecraft:player#1").size());
		// The boss: its spawn kills every That Thing and starts the music; each tick calls thunder
		out = Game.run("summon abomination:bossthing 60.5 64 60.5");
		assertEquals(1, Game.find(out, "command", "kill @e[type=abomination:thatthing]").size());
		assertEquals(1, Game.find(out, "sound", "abomination:bossnew").size());
		out = Game.run("tick 2");
		// tick 2 advances two ticks, and the boss sends thunder on each, hence two matches.
		assertEquals(2, Game.find(out, "command", "weather thunder").size());
		Game.run("kill abomination:bossthing");
		// Herobrine: h = 30 and no gravity, so it stays in the air while ticking
		out = Game.run("summon abomination:herobrine -20.5 70 -20.5", "tick 5", "data abomination:herobrine", "kill abomination:herobrine");
		assertEquals(1, Game.find(out, "data", "persistent {h:30.0d}").size());
		assertEquals(1, Game.find(out, "data", "pos -20.5 70.0 -20.5").size());
		// The trap has no procedure: it ticks as a plain mob, falling and taking fall damage
		out = Game.run("summon abomination:thingtrap -40.5 70 -40.5", "tick 20", "data abomination:thingtrap", "kill abomination:thingtrap");
		assertEquals(1, Game.find(out, "hurt", "abomination:thingtrap", "fall").size());
		// Summoned at y 70, it ends at 64.0, six blocks lower, within the 20 ticks.
		assertEquals(1, Game.find(out, "data", "pos -40.5 64.0 -40.5").size());
		// The projectile marks itself on its first flying tick and explodes 80 ticks later
		out = Game.run("summon abomination:bigpoom 40.5 70 -30.5", "tick", "data abomination:bigpoom");
		assertEquals(1, Game.find(out, "data", "persistent {despawn:1b}").size());
		// Counting the marking tick as 1, these 78 bring the total to 79 with no explosion; the
		// next, tick 80, gives exactly one.
		assertTrue(Game.find(Game.run("tick 78"), "explosion", "40.5 ").isEmpty());
		assertEquals(1, Game.find(Game.run("tick"), "explosion", "40.5 ", "4.0 none").size());
	}

	@Test
	void queuedWorkRunsByItsOwnDelay() {
		Game.run();
		List<String> ran = new ArrayList<>();
		// Queued in the order 3, 1, 2 but expected to run by delay, so delay 1 fires on the first
		// tick.
		AbominationMod.queueServerWork(3, () -> ran.add("3"));
		AbominationMod.queueServerWork(1, () -> ran.add("1"));
		AbominationMod.queueServerWork(2, () -> {
			ran.add("2");
			// queued at tick 2: counts its 2 ticks from now
			AbominationMod.queueServerWork(2, () -> ran.add("2+2"));
		});
		Game.run("tick");
		assertEquals(List.of("1"), ran);
		Game.run("tick");
		assertEquals(List.of("1", "2"), ran);
		Game.run("tick");
		assertEquals(List.of("1", "2", "3"), ran);
		// The nested work was queued during tick 2 with delay 2, so it fires on tick 4.
		Game.run("tick");
		assertEquals(List.of("1", "2", "3", "2+2"), ran);
		// Five more ticks add nothing, so each queued task ran once.
		Game.run("tick 5");
		assertEquals(4, ran.size());
	}
}
