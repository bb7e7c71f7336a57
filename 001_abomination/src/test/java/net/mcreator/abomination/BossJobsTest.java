/*
 * Drives the boss content from the console with Game.run and checks the tagged log lines each
 * command prints, filtered with Game.find. Before all tests the game is started and natural spawns
 * are turned off. Before each test, leftover entities are dropped, pending ticks run out, and the
 * bossspawn and leave map flags are reset, so every test starts from the same world. Tests build
 * altars block by block with the altar helper, advance exact tick counts to pin down when things
 * happen, and use `of` to read live entities when the log does not carry the value.
 */
package net.mcreator.abomination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.entity.BigpoomEntity;
import net.mcreator.abomination.entity.BossthingEntity;
import net.mcreator.abomination.entity.HerobrineEntity;
import net.mcreator.abomination.init.AbominationModEntities;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

/** The boss: altar ritual, arrival, fight, target reactions, landing slam, defeat; bigpoom; Herobrine. */
public class BossJobsTest {
	/**
	 * Runs once per class; the SPAWNCHANCE value must be set after the game exists, and at 0.0 it
	 * keeps natural spawns from adding unexpected spawn lines to the logs the tests count.
	 */
	@BeforeAll
	static void noNaturalSpawns() {
		// Running no lines still loads Game, whose static initializer starts the game; the
		// returned list is empty and ignored.
		Game.run();
		ThingconfigConfiguration.SPAWNCHANCE.set(0.0);
	}

	/** Clears what earlier tests left: other entities go, pending work runs out, the boss flags are reset. */
	@BeforeEach
	void clean() {
		Host.player.m_21153_(20);
		for (Entity e : Host.level.standinEntities())
			if (!(e instanceof Player))
				e.m_146870_();
		// The 130 ticks run before the teleport, so anything still queued from a previous test
		// finishes before the player is put back at the origin.
		Game.run("tick 130", "tp @p 0.5 64 0.5", "gamemode survival");
		// The flags are cleared after those ticks, so work that completes during them cannot leave
		// bossspawn or leave set for the next test.
		AbominationModVariables.MapVariables vars = AbominationModVariables.MapVariables.get(Host.level);
		vars.bossspawn = false;
		vars.leave = false;
	}

	/**
	 * Returns setblock commands for an altar centred on (x, z): netherrack under a quartz pillar
	 * in the middle, and for each of the four sides a gold block at y 62, a redstone torch at y 63
	 * and a texturenotfound block on a diagonal corner.
	 */
	private static List<String> altar(int x, int z, boolean complete) {
		List<String> l = new ArrayList<>(List.of("setblock " + x + " 62 " + z + " minecraft:netherrack", "setblock " + x + " 63 " + z + " minecraft:quartz_pillar"));
		for (int[] d : new int[][] {{1, 0}, {-1, 0}, {0, 1}, {0, -1}}) {
			// With complete false only the +x side (d = {1, 0}) loses its gold block; torches and
			// corners are still placed, giving a near-miss layout.
			if (complete || d[0] != 1)
				l.add("setblock " + (x + d[0]) + " 62 " + (z + d[1]) + " minecraft:gold_block");
			l.add("setblock " + (x + d[0]) + " 63 " + (z + d[1]) + " minecraft:redstone_torch");
			// The corner is (x + dx + dz, z + dz - dx): {1,0} gives (x+1, z-1), {-1,0} gives (x-1,
			// z+1), {0,1} gives (x+1, z+1) and {0,-1} gives (x-1, z-1), so each of the four
			// corners is set once.
			l.add("setblock " + (x + d[0] + d[1]) + " 62 " + (z + d[1] - d[0]) + " abomination:texturenotfound");
		}
		return l;
	}

	/**
	 * Filters the level's current entities by class; tests call get(0) only where a single entity
	 * of that class is expected.
	 */
	private static List<Entity> of(Class<?> type) {
		return Host.level.standinEntities().stream().filter(type::isInstance).toList();
	}

	@Test
	void altarRitualBuildsArenaAndSummonsBoss() {
		Game.run(altar(100, 100, true).toArray(String[]::new));
		Game.run("tp @p 102.5 64 102.5");
		// Placing ancient debris at the altar centre starts the ritual; the scream at the centre
		// and Fear on the player appear in that same command's log.
		List<String> log = Game.run("place minecraft:ancient_debris 100 63 100");
		assertEquals(1, Game.find(log, "sound", "abomination:scream 100.5 65.5 100.5").size());
		assertEquals(1, Game.find(log, "effect+", "player#1 abomination:fear 100").size());
		// The torches go out one per 20 ticks in exactly this order: west, east, south, north.
		String[] torches = {"99 63 100", "101 63 100", "100 63 101", "100 63 99"};
		for (String torch : torches)
			assertEquals(1, Game.find(Game.run("tick 20"), "block", torch + " minecraft:air").size(), torch);
		// After the four 20-tick steps, 39 more ticks still build nothing, and the next single
		// tick builds the arena, so it comes 120 ticks after placement.
		log = Game.run("tick 39");
		assertTrue(Game.find(log, "structure").isEmpty());
		log = Game.run("tick 1", "saved");
		assertEquals(1, Game.find(log, "block", "100 64 100 minecraft:air").size());
		assertEquals(1, Game.find(log, "structure", "abomination:corelayer 100 78 100 none none").size());
		// The corner wall layer sits 29 blocks from the core layer on both x and z.
		assertEquals(1, Game.find(log, "structure", "abomination:cornerwalllayer 129 78 129 clockwise_180").size());
		// The player lands at 105 80 101, which is the altar centre offset by +5 on x and +1 on z.
		assertFalse(Game.find(log, "teleport", "player#1 105.0 80.0 101.0").isEmpty());
		assertEquals(4, Game.find(log, "spawn", "minecraft:lightning_bolt").size());
		assertEquals(1, Game.find(log, "spawn", "abomination:bossthing", "at 104.2 80.0 107.9").size());
		assertEquals(1, Game.find(log, "saved", "bossspawn:1b").size());

		// with a second player in range both go to the arena's core cell, and one boss comes
		Game.run("kill abomination:bossthing", "tick 20");
		Game.run(altar(300, 100, true).toArray(String[]::new));
		Game.run("tp @p 302.5 64 102.5");
		// The guest stands on the opposite side of the altar from the host, at 298.5 64 98.5,
		// close enough to be pulled in.
		ServerPlayer guest = Game.guest(298.5, 64, 98.5);
		try {
			log = Game.run("place minecraft:ancient_debris 300 63 100", "tick 120");
			// The guest ends on the same cell as the host: altar x 300 + 5 = 305, z 100 + 1 = 101.
			assertEquals("305.0 80.0 101.0", guest.m_20185_() + " " + guest.m_20186_() + " " + guest.m_20189_());
			assertEquals(4, Game.find(log, "spawn", "minecraft:lightning_bolt").size());
			assertEquals(1, Game.find(log, "spawn", "abomination:bossthing").size());
		} finally {
			// Runs even when an assertion fails, so the guest does not stay in the world for later
			// tests.
			guest.m_146870_();
		}
	}

	@Test
	void altarWithStolenTorchStrikesPlayerAndWrongLayoutDoesNothing() {
		Game.run(altar(200, 100, false).toArray(String[]::new));
		Game.run("tp @p 202.5 64 102.5");
		// An incomplete altar draws no scream at all.
		assertTrue(Game.find(Game.run("place minecraft:ancient_debris 200 63 100"), "sound", "scream").isEmpty());
		Game.run(altar(200, 200, true).toArray(String[]::new));
		// The ritual starts normally, and 30 ticks later the test removes the south torch (z + 1)
		// itself.
		Game.run("tp @p 202.5 64 202.5", "place minecraft:ancient_debris 200 63 200", "tick 30", "setblock 200 63 201 minecraft:air");
		// 30 + 91 = 121 ticks passes the 120-tick point where a valid ritual builds the arena;
		// here there is no arena and no boss, and lightning strikes the player's spot for 5.0
		// damage instead.
		List<String> log = Game.run("tick 91");
		assertTrue(Game.find(log, "structure").isEmpty());
		assertTrue(Game.find(log, "spawn", "bossthing").isEmpty());
		assertEquals(1, Game.find(log, "lightning", "202.5 64.0 202.5 real").size());
		assertEquals(1, Game.find(log, "hurt", "player#1 5.0 lightningBolt").size());
	}

	@Test
	void bossArrivalSetsNightRainMusicAndFlags() {
		// The boss's arrival removes every thatthing, sets the time to 18000, starts rain and the
		// boss music, and sets both bossspawn and thingspawn.
		List<String> log = Game.run("summon abomination:bossthing 40.5 64 0.5", "saved");
		assertEquals(1, Game.find(log, "command", "kill @e[type=abomination:thatthing]").size());
		assertEquals(1, Game.find(log, "time", "18000").size());
		assertEquals(1, Game.find(log, "command", "weather rain").size());
		assertEquals(1, Game.find(log, "sound", "abomination:bossnew", "records 30.0").size());
		assertEquals(1, Game.find(log, "effect+", "bossthing", "minecraft:saturation 3220").size());
		assertEquals(1, Game.find(log, "saved", "bossspawn:1b", "thingspawn:1b").size());
	}

	@Test
	void bossTargetsSurvivalPlayerAndFightRunsAttackCycles() {
		Game.run("fill -30 63 -30 30 63 30 minecraft:stone", "nbt @p attacked false", "gamemode creative", "summon abomination:bossthing 0.5 64 5.5");
		// With the player in creative mode the boss neither targets them nor marks them as
		// attacked.
		List<String> log = Game.run("tick 5", "data abomination:bossthing", "data @p");
		assertTrue(Game.find(log, "data", "target minecraft:player#1").isEmpty());
		assertTrue(Game.find(log, "data", "attacked:1b").isEmpty());
		// Two ticks after switching to survival are enough for both the target and the persistent
		// attacked flag.
		log = Game.run("gamemode survival", "tick 2", "data abomination:bossthing", "data @p");
		assertEquals(1, Game.find(log, "data", "bossthing", "target minecraft:player#1").size());
		assertEquals(1, Game.find(log, "data", "player#1 persistent", "attacked:1b").size());
		Game.run("hurt abomination:bossthing 500 @p");
		log = new ArrayList<>();
		// Waits up to 1500 ticks for the first attack animation, calling m_21153_(20) on the
		// player before each tick as clean does, so the fight keeps running.
		for (int i = 0; i < 1500 && Game.find(log, "anim", "bossthing", "procedure").isEmpty(); i++) {
			Host.player.m_21153_(20);
			log.addAll(Game.run("tick"));
		}
		List<String> anims = Game.find(log, "anim", "bossthing", "procedure");
		assertFalse(anims.isEmpty());
		// The attack name is the last space-separated word of the first animation line, and it
		// must be one of the four attack cycles.
		assertTrue(List.of("attack3", "attack5", "megasmash", "clap").contains(anims.get(0).substring(anims.get(0).lastIndexOf(' ') + 1)), anims.get(0));
		assertFalse(Game.find(log, "effect+", "bossthing", "abomination:shake").isEmpty());
		assertFalse(Game.find(log, "command", "weather thunder").isEmpty());
	}

	@Test
	void bossTargetBlinksBehindPlayerAndFiresVolley() {
		// The player is at z 0.5 with yaw 0, facing +z, and the boss is 6 blocks in front; Luck on
		// the boss drives the blink tested next.
		Game.run("fill 55 63 -5 65 63 10 minecraft:stone", "tp @p 60.5 64 0.5 0 0", "nbt @p attacked false", "nbt @p targeted false",
				"summon abomination:bossthing 60.5 64 6.5", "effect abomination:bossthing minecraft:luck 100");
		List<String> log = Game.run("target abomination:bossthing @p", "data @p");
		// Targeting moves the boss to z -1.5, which is 2 blocks on the -z side, behind the player.
		assertEquals(1, Game.find(log, "teleport", "bossthing", "60.5 64.0 -1.5").size());
		assertEquals(1, Game.find(log, "effect+", "player#1 abomination:fear 10").size());
		assertEquals(1, Game.find(log, "sound", "minecraft:entity.enderman.teleport").size());
		assertEquals(1, Game.find(log, "data", "persistent", "attacked:1b", "targeted:1b").size());
		Game.run("effect abomination:bossthing minecraft:dolphins_grace 90");
		int shots = 0;
		// Targets repeatedly, up to 200 times, and stops at the first command that spawns any
		// bigpoom; that one volley must hold exactly 10.
		for (int i = 0; i < 200 && shots == 0; i++)
			shots = Game.find(Game.run("target abomination:bossthing @p"), "spawn", "abomination:bigpoom").size();
		assertEquals(10, shots);
		// Every bigpoom in the world must answer m_19749_() with the boss.
		assertTrue(of(BigpoomEntity.class).stream().allMatch(b -> ((BigpoomEntity) b).m_19749_() instanceof BossthingEntity));
	}

	@Test
	void bossLandingSlamLaunchesNearbyEntities() {
		// The boss starts 8 blocks above the floor, with the pig 3 blocks from its landing point
		// and the player 8 blocks away; Hunger on the boss is what the landing removes.
		Game.run("fill 70 63 -5 90 63 5 minecraft:stone", "tp @p 88.5 64 0.5", "summon minecraft:pig 83.5 64 0.5", "summon abomination:bossthing 80.5 72 0.5",
				"effect abomination:bossthing minecraft:hunger 100");
		List<String> log = Game.run("tick 30", "data minecraft:pig");
		assertEquals(1, Game.find(log, "effect-", "bossthing", "minecraft:hunger").size());
		assertEquals(1, Game.find(log, "sound", "minecraft:entity.dragon_fireball.explode", "hostile 4.0").size());
		assertEquals(1, Game.find(log, "hurt", "minecraft:pig", "10.0 flyIntoWall").size());
		assertEquals(1, Game.find(log, "effect+", "player#1 abomination:shake 14").size());
		// The trailing space keeps only an exact 83.5 64.0 position from matching, so any movement
		// of the pig passes.
		assertTrue(Game.find(log, "data", "pig", "pos 83.5 64.0 ").isEmpty());
	}

	@Test
	void bossDefeatRewardsAndRings() {
		// One tick after the summon lets the arrival finish before the kill.
		Game.run("summon abomination:bossthing 120.5 64 0.5", "tick");
		// The kill alone stops the music, plays the level-up sound and saves bossspawn 0, leave 1
		// and thingspawn 0.
		List<String> log = Game.run("kill abomination:bossthing", "saved");
		assertEquals(1, Game.find(log, "command", "stopsound @a record abomination:bossnew").size());
		assertEquals(1, Game.find(log, "sound", "minecraft:entity.player.levelup").size());
		assertEquals(1, Game.find(log, "saved", "bossspawn:0b", "leave:1b", "thingspawn:0b").size());
		// The explosion comes exactly 20 ticks after the kill: none in the first 19, then removal,
		// an explosion 8 blocks above the boss's y 64 at power 6.0, and the bossdeath1 structure.
		log = Game.run("tick 19");
		assertTrue(Game.find(log, "explosion").isEmpty());
		log = Game.run("tick 1");
		assertEquals(1, Game.find(log, "remove", "bossthing", "KILLED").size());
		assertEquals(1, Game.find(log, "explosion", "120.5 72.0 0.5 6.0 none").size());
		assertEquals(1, Game.find(log, "structure", "abomination:bossdeath1 116 67 -4").size());
		assertEquals(400, ((ExperienceOrb) of(ExperienceOrb.class).get(0)).f_20770_);
		ItemEntity arm = (ItemEntity) of(ItemEntity.class).get(0);
		assertEquals("abomination:thingarm", ForgeRegistries.ITEMS.getKey(arm.m_32055_().m_41720_()).toString());
		assertEquals(2, Game.find(log, "command", "{Glowing:1}").size());
		// Each ring is 3 blocks wider than the last and is drawn in its own 6-tick window of 180
		// flame particles; ring 0 passes x 121 + 6 = 127 at y 72 and z 1.
		int[] radius = {6, 9, 12, 15, 18, 21};
		for (int ring = 0; ring < 6; ring++) {
			log = Game.run("tick 6");
			assertEquals(180, Game.find(log, "particle", "minecraft:flame").size());
			assertEquals(1, Game.find(log, "particle", "minecraft:flame " + (121 + radius[ring]) + ".0 72.0 1.0").size(), "ring " + ring);
			// The weather clears during the second ring's window.
			if (ring == 1)
				assertEquals(1, Game.find(log, "command", "weather clear").size());
		}
	}

	@Test
	void bigpoomExplodesOnPlanksMobsAndInTheAir() {
		// A bigpoom 3 blocks above oak planks sets the planks on fire and explodes twice at the
		// block's corner with power 4.0 within 10 ticks.
		List<String> log = Game.run("setblock 20 70 20 minecraft:oak_planks", "summon abomination:bigpoom 20.5 73 20.5", "tick 10");
		assertEquals(1, Game.find(log, "block", "20 70 20 minecraft:fire").size());
		assertEquals(2, Game.find(log, "explosion", "20.0 70.0 20.0 4.0 none").size());
		log = Game.run("summon minecraft:pig 30.5 64 30.5", "summon abomination:bigpoom 30.5 68 30.5", "tick 20");
		assertEquals(1, Game.find(log, "fire", "minecraft:pig", " 5").size());
		assertEquals(1, Game.find(log, "explosion", "30.5 ", "4.0 none").size());
		// Dropped at y 300 it hits nothing, so the 80-tick limit decides: no explosion for 79
		// ticks, then one on the 80th, followed by removal.
		log = Game.run("summon abomination:bigpoom -30.5 300 -30.5", "tick 79");
		assertTrue(Game.find(log, "explosion", "-30.5").isEmpty());
		log = Game.run("tick 1");
		assertEquals(1, Game.find(log, "explosion", "-30.5 ", "4.0 none").size());
		assertEquals(1, Game.find(log, "remove", "abomination:bigpoom").size());
	}

	@Test
	void herobrineSpawnEggGivesFloatingHerobrine() {
		// Using the egg on the top of the stone at 50 63 50 spawns Herobrine centred on the block
		// above it, with persistent data h 30.0.
		List<String> log = Game.run("give abomination:herobrine_spawn_egg", "setblock 50 63 50 minecraft:stone", "use 50 63 50", "data abomination:herobrine");
		assertEquals(1, Game.find(log, "spawn", "abomination:herobrine", "at 50.5 64.0 50.5").size());
		assertEquals(1, Game.find(log, "data", "persistent {h:30.0d}").size());
		HerobrineEntity h = (HerobrineEntity) of(HerobrineEntity.class).get(0);
		assertTrue(h.m_20068_());
		assertEquals(AbominationModEntities.HEROBRINE.get(), h.m_6095_());
	}
}
