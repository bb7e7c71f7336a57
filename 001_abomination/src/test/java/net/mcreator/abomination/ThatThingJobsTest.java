/*
 * Tests That Thing and its trap from the console, reading the per-entity data dumps and the map
 * variables. Each test starts with SPAWNCHANCE at 0, removes every ThatthingEntity and
 * ThingtrapEntity, runs 20 ticks, resets the player's position, mode, sneaking, persistent flags
 * and effects, turns doMobSpawning on and clears thingspawn; the same clearing runs after each
 * test. Tests that change config values restore them in finally blocks. summon parses an entity's
 * "#id" from its spawn line so later commands and finds can aim at that one entity, and chaser
 * repeats the summon-and-look step because a single look does not always start a chase.
 */
package net.mcreator.abomination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.entity.ThatthingEntity;
import net.mcreator.abomination.entity.ThingtrapEntity;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.world.entity.Entity;
import standin.Host;

/** That Thing: spawn set-up, look detection, chase, appearing behind, pursuit, trap minigame, death, world timers, natural spawn. */
public class ThatThingJobsTest {
	static {
		// Calling Game.log() forces Game's static initializer, which starts the game, when this
		// class loads; the result is discarded.
		Game.log();
	}

	private static List<String> run(String... lines) {
		return Game.run(lines);
	}

	private static List<String> find(List<String> lines, String tag, String... fragments) {
		return Game.find(lines, tag, fragments);
	}

	private static AbominationModVariables.MapVariables vars() {
		return AbominationModVariables.MapVariables.get(Host.level);
	}

	/** Summons That Thing and returns its `#id`. */
	private static String summon(String type, double x, double y, double z) {
		// Uses the last spawn line for the type, so an earlier spawn of the same type in the log
		// cannot be picked.
		List<String> spawn = find(run("summon " + type + " " + x + " " + y + " " + z), "spawn", type + "#");
		String line = spawn.get(spawn.size() - 1);
		// The id runs from '#' up to " at ": for a line ending "abomination:thatthing#7 at 20.5
		// 64.0 0.5" it returns "#7".
		return line.substring(line.indexOf('#'), line.indexOf(" at "));
	}

	/** Summons thatthings at x 64 z and looks at each (Luck) until one starts a chase; returns its `#id`. */
	private static String chaser(double x, double z) {
		// Luck at amplifier 255 on the new thatthing stands for the player's look; a chase has
		// started when that tick's log gives the same entity Resistance 9999.
		for (int i = 0; i < 40; i++) {
			String t = summon("abomination:thatthing", x, 64, z);
			if (!find(run("effect " + t + " minecraft:luck 20 255", "tick"), "effect+", "thatthing" + t + " minecraft:resistance 9999").isEmpty())
				return t;
		}
		// fail always throws; returning its generic result only lets the method compile.
		return fail("no chase in 40 looks");
	}

	private static String data(String target) {
		// Joining the lines lets one contains check match values from any line of the dump.
		return String.join("\n", run("data " + target));
	}

	@BeforeEach
	void reset() {
		// SPAWNCHANCE is zeroed before clear runs its 20 ticks, so no natural spawn can happen
		// during them.
		ThingconfigConfiguration.SPAWNCHANCE.set(0.0);
		clear();
		run("gamemode survival", "sneak off", "tp @p 0.5 64 0.5 0 0", "nbt @p back false", "nbt @p targeted false", "nbt @p trapped false", "gamerule doMobSpawning true");
		new ArrayList<>(Host.player.m_21220_()).forEach(e -> Host.player.m_21195_(e.m_19544_()));
		vars().thingspawn = false;
	}

	@AfterEach
	void clear() {
		for (Entity e : Host.level.standinEntities())
			if (e instanceof ThatthingEntity || e instanceof ThingtrapEntity)
				e.m_146870_();
		run("tick 20"); // lets queued work of the last test run out
	}

	@Test
	void spawnSetUp() {
		// Summoned 20 blocks from the player, it starts passive: speed 0, Slowness 99 and the
		// stored timers w 400, res 3 and despawn 3000.
		String passive = summon("abomination:thatthing", 20.5, 64, 0.5);
		String d = data(passive);
		assertTrue(d.contains("w:400.0d") && d.contains("res:3.0d") && d.contains("despawn:3000.0d") && d.contains("ta:0b") && d.contains("look:0b"), d);
		assertTrue(d.contains("movement_speed base 0.0 value 0.0") && d.contains("effect minecraft:slowness 9999 ticks amplifier 99"), d);
		assertFalse(d.contains("backs"), d);
		assertTrue(vars().thingspawn);
		run("tick"); // it targets the player (base speed 0.23), but Slowness 99 holds it
		d = data(passive);
		assertTrue(d.contains("pos 20.5 64.0 0.5") && d.contains("movement_speed base 0.23 value 0.0") && d.contains("target minecraft:player#1"), d);
		// Two blocks from a survival player, it is marked backs; for a creative player it is not.
		String near = summon("abomination:thatthing", 2.5, 64, 0.5);
		assertTrue(data(near).contains("backs:1b"));
		run("gamemode creative");
		assertFalse(data(summon("abomination:thatthing", -1.5, 64, 0.5)).contains("backs"));
		run("gamemode survival");
		// Removes the first two thatthings so the angered summon is the only one.
		clear();
		// An anger threshold of 0 with chance 1 makes the next summon start angered: ta, nomusic,
		// insta, res 9999, base speed 0.2 and no Slowness.
		ThingconfigConfiguration.ANGER.set(0.0);
		ThingconfigConfiguration.ANGERCHANCE.set(1.0);
		try {
			String angered = data(summon("abomination:thatthing", 0.5, 64, 30.5));
			assertTrue(angered.contains("ta:1b") && angered.contains("nomusic:1b") && angered.contains("insta:1b") && angered.contains("res:9999.0d"), angered);
			assertTrue(angered.contains("movement_speed base 0.2 ") && !angered.contains("slowness"), angered);
			assertEquals(1, find(run("tick 3"), "command", "stopsound @a record abomination:chase").size());
		} finally {
			ThingconfigConfiguration.ANGER.set(168000.0);
			ThingconfigConfiguration.ANGERCHANCE.set(0.1);
		}
	}

	@Test
	void lookDetection() {
		List<String> survival = run("tick 2");
		// Each tick runs two checks as the player, so two ticks give two of each: within 0.05 of
		// the look line gives Luck, within 0.94 gives Night Vision.
		assertEquals(2, find(survival, "command", "if entity @s[distance=..0.05] run effect give @e[type=abomination:thatthing] minecraft:luck 1 255 true").size());
		assertEquals(2, find(survival, "command", "if entity @s[distance=..0.94] run effect give @e[type=abomination:thatthing] minecraft:night_vision 1 4 true").size());
		run("gamemode creative");
		assertTrue(find(run("tick 2"), "command", "execute as @p").isEmpty());
		run("gamemode survival");
		AbominationModVariables.PlayerVariables pv = Host.player.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// With nightvissss set, no look checks run; the finally block clears it so later tests
		// still get them.
		pv.nightvissss = true;
		try {
			assertTrue(find(run("tick 2"), "command", "execute as @p").isEmpty());
		} finally {
			pv.nightvissss = false;
		}
	}

	@Test
	void chaseBreaksBlocksAndEnds() {
		// Both chase lengths are set to 40 ticks, so the chase ends inside the 40-tick window
		// below.
		ThingconfigConfiguration.CHASE.set(40.0);
		ThingconfigConfiguration.MCHASE.set(40.0);
		try {
			String id = null;
			// Each look has three possible results: a chase, removal of the thatthing, or its turn
			// flag being set; anything else fails the test.
			for (int i = 0; i < 40 && id == null; i++) {
				String t = summon("abomination:thatthing", 0.5, 64, 20.5);
				List<String> tick = run("effect " + t + " minecraft:luck 20 255", "tick");
				if (!find(tick, "effect+", "thatthing" + t + " minecraft:resistance 9999").isEmpty()) {
					assertEquals(1, find(tick, "effect+", "thatthing" + t + " minecraft:haste 40").size());
					assertEquals(1, find(tick, "sound", "abomination:scream", "hostile 5.0").size());
					assertEquals(1, find(tick, "sound", "abomination:chase", "records").size());
					assertTrue(data(t).contains("target minecraft:player#1"));
					id = t;
				} else if (find(tick, "remove", "thatthing" + t + " DISCARDED").isEmpty())
					assertTrue(data(t).contains("turn:1b"), "neither chase, removal nor turn");
			}
			if (id == null)
				fail("no chase in 40 looks");
			// it walked one step north (towards the player); held there, it breaks the column in front, at z - 1
			List<String> held = run("effect " + id + " minecraft:slowness 100 99", "data " + id);
			// Field 5 of "[data] <id> pos x y z" is z; for example z 19.7 gives floor 19, minus 1
			// is 18, the column ahead on the player's side.
			String pos = find(held, "data", " pos ").get(0).split(" ")[5];
			int z = (int) Math.floor(Double.parseDouble(pos)) - 1;
			run("setblock 0 64 " + z + " minecraft:cobblestone", "setblock 0 65 " + z + " minecraft:glass", "setblock 0 66 " + z + " minecraft:oak_planks");
			List<String> chase = run("tick 40");
			for (int y = 64; y <= 66; y++)
				assertEquals(1, find(chase, "block", "0 " + y + " " + z + " minecraft:air").size());
			// The three broken blocks give exactly two item spawns.
			assertEquals(2, find(chase, "spawn", "minecraft:item#").size());
			// When the 40-tick chase ends, the thatthing is discarded, the music stops and
			// thingspawn is cleared.
			assertEquals(1, find(chase, "remove", "thatthing" + id + " DISCARDED").size());
			assertEquals(1, find(chase, "command", "stopsound @a record abomination:chase").size());
			assertFalse(vars().thingspawn);
		} finally {
			ThingconfigConfiguration.CHASE.set(1200.0);
			ThingconfigConfiguration.MCHASE.set(1800.0);
		}
	}

	@Test
	void appearsBehind() {
		// With the back flag set and the player facing +z at yaw 0, the spawn loop below waits up
		// to 2000 ticks.
		run("tp @p 100.5 64 100.5 0 0", "fill 99 63 97 102 63 102 minecraft:stone", "nbt @p back true");
		List<String> spawn = new ArrayList<>();
		for (int i = 0; i < 2000 && spawn.isEmpty(); i++)
			spawn = find(run("tick"), "spawn", "abomination:thatthing");
		assertEquals(1, spawn.size(), "no thatthing after 2000 ticks");
		// The spawn lands at z 98.5, which is 2 blocks on the -z side, behind the player.
		assertTrue(spawn.get(0).endsWith(" at 100.5 64.0 98.5"), spawn.get(0));
		String t = spawn.get(0).substring(spawn.get(0).indexOf('#'), spawn.get(0).indexOf(" at "));
		assertTrue(data(t).contains("backs:1b"));
		String p = data("@p");
		// Appearing gives the player Fear and Slowness and clears back.
		assertTrue(p.contains("effect abomination:fear") && p.contains("effect minecraft:slowness") && p.contains("back:0b"), p);
		assertTrue(vars().thingspawn);
	}

	@Test
	void pursuit() {
		String t = summon("abomination:thatthing", 200.5, 64, 200.5);
		// With the player 4 blocks above it, targeting gives the player Hunger for 21 ticks at
		// amplifier 6.
		run("tp @p 200.5 68 200.5", "target " + t + " @p");
		assertTrue(data("@p").contains("effect minecraft:hunger 21 ticks amplifier 6"));
		// With the player 4 blocks below, it teleports the player up to its own position at y 64.
		List<String> pull = run("tp @p 200.5 60 200.5", "target " + t + " @p");
		assertEquals(1, find(pull, "sound", "minecraft:entity.enderman.teleport").size());
		assertTrue(data("@p").contains("pos 200.5 64.0 200.5"));
		// With the player 10 blocks away on z and Fire Resistance on the thatthing, the next
		// targeting spawns a trap at the player's feet.
		run("tp @p 200.5 64 210.5", "effect " + t + " minecraft:fire_resistance 3", "tick");
		List<String> trap = run("target " + t + " @p");
		assertEquals(1, find(trap, "spawn", "abomination:thingtrap#", " at 200.5 64.0 210.5").size());
	}

	@Test
	void trapMinigame() {
		// Both settings are forced on so the catch always starts the minigame rather than dealing
		// damage.
		ThingconfigConfiguration.MINIGAME.set(true);
		ThingconfigConfiguration.MINICHANCE.set(1.0);
		try {
			run("tp @p 300.5 64 300.5");
			String t = chaser(300.5, 310.5);
			List<String> hit = new ArrayList<>();
			// Ticks until the chasing thatthing is removed, up to 100 ticks.
			for (int i = 0; i < 100 && find(hit, "remove", "thatthing" + t).isEmpty(); i++)
				hit.addAll(run("tick"));
			assertTrue(find(hit, "hurt").isEmpty());
			assertEquals(1, find(hit, "remove", "thatthing" + t).size());
			// The maze is 66 structure pieces at y 34 plus the tunnel piece at 690 34 690; the
			// player is moved to 666 37 666.
			assertEquals(66, find(hit, "structure", " 34 ").size());
			assertEquals(1, find(hit, "structure", "abomination:heroaltartunnel 690 34 690").size());
			String p = data("@p");
			assertTrue(p.contains("pos 666.0 37.0 666.0") && p.contains("blindness") && p.contains("fear 160 ticks amplifier 1") && p.contains("trapped:1b"), p);
			// Over the next 160 ticks, the length of the Fear given above, seven titles count
			// down, then an item and a new thatthing with maze, Haste and 30 attack damage appear
			// where the player was moved, and trapped is cleared.
			List<String> countdown = run("tick 160");
			for (String title : new String[] {"Light the Altar", "\"5\"", "\"4\"", "\"3\"", "\"2\"", "\"1\"", "RUN"})
				assertEquals(1, find(countdown, "command", "title @", title).size(), title);
			assertEquals(1, find(countdown, "spawn", "minecraft:item#", "666.0 37.0 666.0").size());
			assertEquals(1, find(countdown, "spawn", "abomination:thatthing#", "666.0 37.0 666.0").size());
			String chaser = data("abomination:thatthing");
			assertTrue(chaser.contains("maze:1b") && chaser.contains("haste") && chaser.contains("attack_damage base 30.0"), chaser);
			assertTrue(data("@p").contains("trapped:0b"));
		} finally {
			// Restores MINIGAME to true and MINICHANCE to 0.5.
			ThingconfigConfiguration.MINIGAME.set(true);
			ThingconfigConfiguration.MINICHANCE.set(0.5);
		}
	}

	@Test
	void chasingThatThingCatchesASurvivalPlayerOnly() {
		// With the minigame off, a catch deals damage directly instead of starting the maze.
		ThingconfigConfiguration.MINIGAME.set(false);
		try {
			run("gamemode creative");
			String t = chaser(0.5, 10.5);
			// In creative the thatthing reaches the player's spot at 0.5 64 0.5 within 80 ticks
			// but deals no damage.
			assertTrue(find(run("tick 80"), "hurt", "player#1").isEmpty());
			assertTrue(data(t).contains("pos 0.5 64.0 0.5"));
			run("gamemode survival");
			// Once the player is in survival, the catch deals 30 damage within 40 ticks.
			List<String> caught = run("tick 40");
			assertFalse(find(caught, "hurt", "player#1 30.0 mob by abomination:thatthing" + t).isEmpty());
		} finally {
			ThingconfigConfiguration.MINIGAME.set(true);
		}
	}

	@Test
	void doorInTheWayIsBrokenByTheGoalOrByTheChase() {
		ThingconfigConfiguration.MINIGAME.set(false);
		ThingconfigConfiguration.ANGER.set(0.0);
		ThingconfigConfiguration.ANGERCHANCE.set(1.0);
		try {
			// One door is 10 blocks south of the player and one 5 blocks north; each thatthing is
			// 10 blocks beyond the door on its side.
			run("tp @p 0.5 64 500.5", "setblock 0 64 505 minecraft:oak_door", "setblock 0 64 490 minecraft:oak_door");
			String resisting = summon("abomination:thatthing", 0.5, 64, 480.5);
			String t = summon("abomination:thatthing", 0.5, 64, 510.5);
			List<String> log = run("effect " + resisting + " minecraft:resistance 1000", "target " + resisting + " @p", "target " + t + " @p", "tick 100");
			// with Resistance it chases and breaks what stands in front of it at once, with drops
			assertEquals(List.of("[block] 0 64 490 minecraft:air"), find(log, "block"));
			assertEquals(1, find(log, "spawn", "minecraft:item#", "at 0.5 64.5 489.5").size());
			// The other thatthing waits at z 506.0, against the far face of the door block at z
			// 505.
			assertTrue(data(t).contains("pos 0.5 64.0 506.0"));
			// without, the door-breaking goal takes its 240 ticks
			assertEquals(List.of("[block] 0 64 505 minecraft:air"), find(run("tick 200"), "block"));
		} finally {
			ThingconfigConfiguration.MINIGAME.set(true);
			ThingconfigConfiguration.ANGER.set(168000.0);
			ThingconfigConfiguration.ANGERCHANCE.set(0.1);
		}
	}

	@Test
	void killed() {
		String t = summon("abomination:thatthing", 0.5, 64, 40.5);
		// Mob spawning is turned off first, so the death is what turns it back on.
		List<String> kill = run("gamerule doMobSpawning false", "kill " + t);
		assertEquals(1, find(kill, "death", "thatthing" + t).size());
		assertEquals(1, find(kill, "gamerule", "doMobSpawning true").size());
		assertEquals(1, find(kill, "command", "stopsound @a record abomination:chase").size());
		assertFalse(vars().thingspawn);
	}

	@Test
	void despawnFarFromPlayersTurnsMobSpawningBackOn() {
		String t = summon("abomination:thatthing", 400.5, 64, 0.5);
		// At 400 blocks from the player the thatthing is discarded on the first tick, and mob
		// spawning turns back on.
		List<String> tick = run("gamerule doMobSpawning false", "tick");
		assertEquals(1, find(tick, "remove", "thatthing" + t + " DISCARDED").size());
		assertEquals(1, find(tick, "gamerule", "doMobSpawning true").size());
	}

	@Test
	void despawnsAfterItsDespawnTimeOrChaseTime() {
		// The passive despawn is set to 40 ticks and both chase lengths to 60, so each timer is
		// checked one tick before and at its limit.
		ThingconfigConfiguration.DESPAWN.set(40.0);
		ThingconfigConfiguration.CHASE.set(60.0);
		ThingconfigConfiguration.MCHASE.set(60.0);
		try {
			String passive = summon("abomination:thatthing", 20.5, 64, 0.5);
			// No removal in the first 39 ticks; the 40th removes it, stops the music, turns mob
			// spawning on and clears thingspawn.
			assertTrue(find(run("gamerule doMobSpawning false", "tick 39"), "remove").isEmpty());
			List<String> gone = run("tick");
			assertEquals(1, find(gone, "remove", "thatthing" + passive + " DISCARDED").size());
			assertEquals(1, find(gone, "command", "stopsound @a record abomination:chase").size());
			assertEquals(1, find(gone, "gamerule", "doMobSpawning true").size());
			assertFalse(vars().thingspawn);
			// An angered thatthing uses the 60-tick chase time instead: nothing for 59 ticks,
			// removed on the 60th.
			ThingconfigConfiguration.ANGER.set(0.0);
			ThingconfigConfiguration.ANGERCHANCE.set(1.0);
			String angered = summon("abomination:thatthing", 0.5, 64, 30.5);
			assertTrue(find(run("tick 59"), "remove").isEmpty());
			assertEquals(1, find(run("tick"), "remove", "thatthing" + angered + " DISCARDED").size());
		} finally {
			ThingconfigConfiguration.DESPAWN.set(3000.0);
			ThingconfigConfiguration.CHASE.set(1200.0);
			ThingconfigConfiguration.MCHASE.set(1800.0);
			ThingconfigConfiguration.ANGER.set(168000.0);
			ThingconfigConfiguration.ANGERCHANCE.set(0.1);
		}
	}

	@Test
	void noNaturalSpawnWhileLeftAfterTheBossAndAngerTimer() {
		// With a 60-tick leave period and a spawn chance of 1, a spawn is blocked only by the
		// leave flag that killing the boss sets.
		ThingconfigConfiguration.LEAVE.set(60.0);
		ThingconfigConfiguration.SPAWNCHANCE.set(1.0);
		try {
			run("summon abomination:bossthing 0.5 64 10.5", "kill abomination:bossthing");
			assertTrue(vars().leave);
			double anger = vars().angertimer;
			List<String> ticks = run("tick 59");
			assertTrue(find(ticks, "message").isEmpty());
			assertTrue(find(ticks, "spawn", "abomination:thatthing").isEmpty());
			assertTrue(vars().leave);
			// The anger timer still advances by one per tick while leave is set: anger + 59 after
			// 59 ticks.
			assertEquals(anger + 59, vars().angertimer);
			// On the 60th tick the message is sent and leave is cleared, and a natural spawn
			// follows within 20 ticks.
			assertEquals(List.of("[message] You feel the sense of calmness fade away..."), find(run("tick"), "message"));
			assertFalse(vars().leave);
			assertEquals(1, find(run("tick 20"), "spawn", "abomination:thatthing").size());
		} finally {
			ThingconfigConfiguration.LEAVE.set(72000.0);
			ThingconfigConfiguration.SPAWNCHANCE.set(0.0);
		}
	}

	@Test
	void naturalSpawnOneAtATime() {
		// At spawn chance 0, 200 ticks give no natural spawn.
		assertTrue(find(run("tick 200"), "spawn", "abomination:thatthing").isEmpty());
		ThingconfigConfiguration.SPAWNCHANCE.set(1.0);
		try {
			// At spawn chance 1, 100 ticks give exactly one spawn, and no second while it lives;
			// after it is killed, another comes within 20 ticks.
			assertEquals(1, find(run("tick 100"), "spawn", "abomination:thatthing").size());
			run("kill abomination:thatthing");
			assertEquals(1, find(run("tick 20"), "spawn", "abomination:thatthing").size());
		} finally {
			ThingconfigConfiguration.SPAWNCHANCE.set(0.0);
		}
	}
}
