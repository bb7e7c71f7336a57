/*
 * Checks the mod end to end through the Game driver. Each test sends console commands, gets back
 * only the log lines those commands printed, and filters them by bracketed tag and text fragments.
 * Direct reads of registered items cover values the log does not show, such as tool tiers and
 * armor durability. All tests share one running game, and each works at its own coordinates.
 */
package net.mcreator.theblooddwellerreimagined;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.registries.RegistryObject;

class BloodDwellerJobsTest {
	/**
	 * Namespace prefix that every registry id in these checks is built from.
	 */
	private static final String MOD = "the_blood_dweller_reimagined:";

	@Test
	void loadingRegistersEveryId() {
		// Called with no lines, run only makes sure the game has started and prints nothing. The
		// search then covers the whole log, because registration is logged at startup before any
		// command runs.
		Game.run();
		// Each id must appear on at least one register-tagged line under the mod namespace. The id
		// is also the assertion message, so a failure names the missing entry.
		for (String id : List.of("blood_ore", "blood_block", "bloodblood", "blooddweller", "blood", "blooddweller_spawn_egg",
				"bloodtools_pickaxe", "bloodtools_axe", "bloodtools_sword", "bloodtools_shovel", "bloodtools_hoe",
				"blood_armor_armor_helmet", "blood_armor_armor_chestplate", "blood_armor_armor_leggings", "blood_armor_armor_boots"))
			assertFalse(Game.find(Game.log(), "register", MOD + id).isEmpty(), id);
	}

	@Test
	void bloodToolsCarryTheirTierAndTheSwordHitsForItsDamage() {
		for (RegistryObject<?> tool : List.of(TheBloodDwellerReimaginedModItems.BLOODTOOLS_PICKAXE, TheBloodDwellerReimaginedModItems.BLOODTOOLS_AXE,
				TheBloodDwellerReimaginedModItems.BLOODTOOLS_SWORD, TheBloodDwellerReimaginedModItems.BLOODTOOLS_SHOVEL, TheBloodDwellerReimaginedModItems.BLOODTOOLS_HOE)) {
			// Every tool must report the same tier, read through the TieredItem cast. A tool that
			// is not a TieredItem fails here with a ClassCastException.
			Tier tier = ((TieredItem) tool.get()).m_43314_();
			// The boxed values are compared as a list, so 24f must stay a Float and the others
			// Integers. The tool id labels any failure.
			assertEquals(List.of(6280, 24f, 3, 140), List.of(tier.m_6609_(), tier.m_6624_(), tier.m_6604_(), tier.m_6601_()), tool.getId().toString());
			// The tier's ingredient must accept a blood item stack and reject the unrelated
			// vanilla item on the next line.
			assertTrue(tier.m_6282_().test(new ItemStack(TheBloodDwellerReimaginedModItems.BLOOD.get())));
			assertFalse(tier.m_6282_().test(new ItemStack(Items.f_42409_)));
		}
		// Gives the sword, summons a cow at 2 64 0.5 and attacks it. Only the lines these three
		// commands print are searched.
		List<String> log = Game.run("give " + MOD + "bloodtools_sword", "summon minecraft:cow 2 64 0.5", "attack minecraft:cow");
		// modifier 3 + tier bonus 36 + the player's own 1
		assertEquals(1, Game.find(log, "hurt", "minecraft:cow", " 40.0 ").size(), log.toString());
	}

	@Test
	void bloodArmorIsWornWithItsDefense() {
		// The helmet alone must give armor 3, its entry in the defense table.
		List<String> log = Game.run("equip head " + MOD + "blood_armor_armor_helmet", "data @p");
		assertEquals(1, Game.find(log, "data", "armor 3").size(), log.toString());
		// The helmet is still worn from the previous run, so after the other three pieces are
		// added the data line must still list it on the head.
		log = Game.run("equip chest " + MOD + "blood_armor_armor_chestplate", "equip legs " + MOD + "blood_armor_armor_leggings",
				"equip feet " + MOD + "blood_armor_armor_boots", "data @p");
		assertEquals(1, Game.find(log, "data", "head " + MOD + "blood_armor_armor_helmet").size());
		// Total defense: helmet 3 + chestplate 8 + leggings 6 + boots 3 = 20.
		assertEquals(1, Game.find(log, "data", "armor 20").size(), log.toString());
		// durability: the slot's base (boots 13, leggings 15, chestplate 16, helmet 11) times 40
		assertEquals(List.of(440, 640, 600, 520), List.of(TheBloodDwellerReimaginedModItems.BLOOD_ARMOR_ARMOR_HELMET.get().m_41462_(),
				TheBloodDwellerReimaginedModItems.BLOOD_ARMOR_ARMOR_CHESTPLATE.get().m_41462_(), TheBloodDwellerReimaginedModItems.BLOOD_ARMOR_ARMOR_LEGGINGS.get().m_41462_(),
				TheBloodDwellerReimaginedModItems.BLOOD_ARMOR_ARMOR_BOOTS.get().m_41462_()));
	}

	@Test
	void bloodOreAndBlockArePlacedAndReadBack() {
		// Places the ore and the block two apart, then reads both positions back with the block
		// command.
		List<String> log = Game.run("place " + MOD + "blood_ore 10 64 10", "place " + MOD + "blood_block 12 64 10", "block 10 64 10", "block 12 64 10");
		// Find matches fragments anywhere in a line, so this counts every block-tagged line these
		// four commands printed that names this position with the ore id, and exactly two must do
		// so.
		assertEquals(2, Game.find(log, "block", "10 64 10", MOD + "blood_ore").size());
		assertEquals(2, Game.find(log, "block", "12 64 10", MOD + "blood_block").size());
	}

	@Test
	void creativeTabsListWhatTheModAddsInOrder() {
		// Entries must match in order, so adding an item to a tab or moving the sword out of
		// combat changes these lists.
		assertEquals(List.of(MOD + "bloodtools_sword", MOD + "blood_armor_armor_helmet", MOD + "blood_armor_armor_chestplate",
				MOD + "blood_armor_armor_leggings", MOD + "blood_armor_armor_boots"), entries("minecraft:combat"));
		assertEquals(List.of(MOD + "blood_ore", MOD + "blood_block"), entries("minecraft:building_blocks"));
		assertEquals(List.of(MOD + "blood"), entries("minecraft:ingredients"));
		assertEquals(List.of(MOD + "blooddweller_spawn_egg"), entries("minecraft:spawn_eggs"));
		assertEquals(List.of(MOD + "bloodtools_pickaxe", MOD + "bloodtools_axe", MOD + "bloodtools_shovel", MOD + "bloodtools_hoe"),
				entries("minecraft:tools_and_utilities"));
	}

	/**
	 * Runs the creative command for one tab, keeps the creative-tagged lines and takes each line's
	 * last space-separated word as the item id. An empty tab yields an empty list.
	 */
	private static List<String> entries(String tab) {
		return Game.find(Game.run("creative " + tab), "creative").stream().map(l -> l.substring(l.lastIndexOf(' ') + 1)).toList();
	}

	@Test
	void spawnEggSpawnsTheBloodDwellerWithItsAttributes() {
		// Sets stone so the egg has a block to be used on, uses the egg at that block, advances
		// one tick and dumps the spawned mob's data.
		List<String> log = Game.run("setblock -20 63 -20 minecraft:stone", "give " + MOD + "blooddweller_spawn_egg", "use -20 63 -20", "tick",
				"data " + MOD + "blooddweller");
		// The mob must appear on top of the used block and centred: x = -20 + 0.5 = -19.5, y = 63
		// + 1 = 64.0, z = -19.5. The type id must be followed by #.
		assertEquals(1, Game.find(log, "spawn", MOD + "blooddweller#", "-19.5 64.0 -19.5").size(), log.toString());
		// These bases come from createAttributes, where the values 10 and 3 are read back as 10.0
		// and 3.0.
		assertEquals(1, Game.find(log, "data", "attribute max_health base 10.0").size());
		assertEquals(1, Game.find(log, "data", "attribute attack_damage base 3.0").size());
		// A render line must tie the spawned blood dweller to the BlooddwellerRenderer class.
		assertEquals(1, Game.find(log, "render", MOD + "blooddweller#", "BlooddwellerRenderer").size(), log.toString());
	}
}
