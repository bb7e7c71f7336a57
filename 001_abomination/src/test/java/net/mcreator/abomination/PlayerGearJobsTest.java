/*
 * Tests the stalk mask helmet and the thingarm from the console, reading the player's capability
 * variables and item cooldowns directly, and calls Armor1Message.pressAction itself for a guest
 * player. After each test the head and main hand are emptied, sneaking is turned off, the player
 * is healed, and gauntletsp is zeroed, so equipment, health and the arm's charge count do not
 * carry over. The asserted health values follow from the hurt and heal amounts each test applies.
 */
package net.mcreator.abomination;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.network.AbominationModVariables;
import net.mcreator.abomination.network.Armor1Message;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Host;

/** Stalk mask (worn, keys, ritual) and thingarm, played from the console. */
class PlayerGearJobsTest {
	@BeforeAll
	static void noNaturalSpawns() {
		// The tick starts the game through Game before SPAWNCHANCE is changed.
		Game.run("tick");
		ThingconfigConfiguration.SPAWNCHANCE.set(0.0);
	}

	@AfterEach
	void reset() {
		// The two ticks after Instant Health let the heal land before the next test starts.
		Game.run("equip head minecraft:air", "equip mainhand minecraft:air", "sneak off", "effect @p minecraft:instant_health 1 5", "tick 2");
		vars().gauntletsp = 0;
	}

	/**
	 * Returns null if the player has no such capability; the tests dereference the result
	 * directly.
	 */
	private static AbominationModVariables.PlayerVariables vars() {
		return Host.player.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static Item item(String id) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
	}

	@Test
	void stalkmaskWornRagesAtEightHealthOrLess() {
		// 13 damage leaves 7, inside the eight-or-less range, and the rage shows as Invisibility,
		// Shake and the rage animation.
		List<String> low = Game.run("equip head abomination:stalkmask_helmet", "tick", "hurt @p 13 @p", "tick 2");
		assertEquals(7, Host.player.m_21223_(), 0.01);
		assertFalse(Game.find(low, "effect+", "player#1 minecraft:invisibility 20").isEmpty());
		assertFalse(Game.find(low, "effect+", "player#1 abomination:shake 20").isEmpty());
		assertFalse(Game.find(low, "anim", "abomination:stalkmask_helmet procedureController rage").isEmpty());
		// While raging, the two attribute values are 4 and 0.2; after the heal below, which lifts
		// the player above eight, they fall back to 1 and 0.1.
		assertEquals(4, Host.player.m_21051_(Attributes.f_22281_).m_22115_(), 1e-9);
		assertEquals(0.2, Host.player.m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);
		Game.run("effect @p minecraft:instant_health 1 1", "tick 2");
		assertEquals(1, Host.player.m_21051_(Attributes.f_22281_).m_22115_(), 1e-9);
		assertEquals(0.1, Host.player.m_21051_(Attributes.f_22279_).m_22115_(), 1e-9);

		List<Component> tooltip = new ArrayList<>();
		Item mask = item("abomination:stalkmask_helmet");
		mask.m_7373_(new ItemStack(mask), Host.level, tooltip, TooltipFlag.Default.NORMAL);
		// getString keeps the § formatting codes, so each line's colour code is part of the
		// expected text.
		assertEquals(List.of("§5A Yet another gadget that", "§5merges with its wearer", "§5giving them more of That thing's power.", "§6Abilities:",
				"§4Passives: 2>1", "§dPrimary abilities: Heal, Teleport", "§9Secondary abilities: Dash, Stalking Mode"),
				tooltip.stream().map(Component::getString).toList());
	}

	@Test
	void maskKeysHealOrStalkOnlyOffCooldownWithTheMask() {
		Item mask = item("abomination:stalkmask_helmet");
		// Healed to full and then hurt for 15, the player is at 5 when the key is pressed.
		Game.run("equip head abomination:stalkmask_helmet", "effect @p minecraft:instant_health 1 5", "tick", "hurt @p 15 @p", "tick");
		// The key press is sent as an Armor1Message to the server; the 7 ticks let the heal
		// animation, sound and particles show.
		List<String> heal = Game.run("key key.abomination.armor_1", "tick 7");
		assertFalse(Game.find(heal, "packet", "Armor1Message -> server").isEmpty());
		assertFalse(Game.find(heal, "sound", "minecraft:entity.evoker.cast_spell").isEmpty());
		assertFalse(Game.find(heal, "particle", "minecraft:heart").isEmpty());
		assertFalse(Game.find(heal, "anim", "abomination:stalkmask_helmet procedureController heal").isEmpty());
		// The heal adds 4: 5 + 4 = 9.
		assertEquals(9, Host.player.m_21223_(), 0.01);
		assertTrue(Host.player.m_36335_().m_41519_(mask));
		// on cooldown: nothing
		List<String> again = Game.run("key key.abomination.armor_1", "tick 2");
		assertTrue(Game.find(again, "effect+", "player#1").isEmpty());
		assertEquals(9, Host.player.m_21223_(), 0.01);
		// After 400 ticks the mask's cooldown from the heal is over.
		Game.run("tick 400");
		assertFalse(Host.player.m_36335_().m_41519_(mask));

		// a guest's key press reaches the host's server: the guest's own shift picks the branch
		ServerPlayer guest = Game.guest(5.5, 64, 5.5);
		try {
			guest.m_8061_(EquipmentSlot.HEAD, new ItemStack(mask));
			guest.m_20260_(true);
			Armor1Message.pressAction(guest, 0, 0);
			assertTrue(guest.m_21023_(MobEffects.f_19609_));
		} finally {
			guest.m_146870_();
		}

		// Sneaking picks the stalking branch: 800 ticks of Invisibility and Night Vision, and
		// nightvissss is set.
		List<String> stalk = Game.run("sneak on", "key key.abomination.armor_1");
		assertFalse(Game.find(stalk, "effect+", "player#1 minecraft:invisibility 800").isEmpty());
		assertFalse(Game.find(stalk, "effect+", "player#1 minecraft:night_vision 800").isEmpty());
		assertTrue(vars().nightvissss);
		// After 999 ticks the mask is still on cooldown; 2 ticks later nightvissss is cleared.
		Game.run("tick 999");
		assertTrue(Host.player.m_36335_().m_41519_(mask));
		Game.run("tick 2");
		assertFalse(vars().nightvissss);

		// Armor2 has no procedure; without the mask Armor1 does nothing
		List<String> other = Game.run("sneak off", "key key.abomination.armor_2", "equip head minecraft:air", "key key.abomination.armor_1", "tick");
		assertFalse(Game.find(other, "packet", "Armor2Message -> server").isEmpty());
		assertTrue(Game.find(other, "effect+", "player#1").isEmpty());
		assertTrue(Game.find(other, "sound").isEmpty());
	}

	@Test
	void thingarmChargesThreeHitsThenReleases() {
		// The pig and cow are about 1.4 blocks apart and the sheep more than 10 blocks from both;
		// the 6 damage leaves the player at 14 so the arm's heal can be seen.
		Game.run("equip mainhand abomination:thingarm", "summon minecraft:pig 30 64 30", "summon minecraft:cow 31 64 31", "summon minecraft:sheep 40 64 40",
				"tp @p 30 64 28 0 0", "tick", "hurt @p 6 @p");
		List<String> first = Game.run("attack minecraft:pig", "tick");
		assertFalse(Game.find(first, "effect+", "pig", "abomination:tweaking 80").isEmpty());
		assertFalse(Game.find(first, "anim", "abomination:thingarm procedureController eater").isEmpty());
		// The first hit heals 4: 14 + 4 = 18.
		assertEquals(18, Host.player.m_21223_(), 0.01);
		assertEquals(1, vars().gauntletsp);
		assertTrue(Host.player.m_36335_().m_41519_(item("abomination:thingarm")));
		// Two more hits bring the charge to 3, the most it holds before release.
		Game.run("attack minecraft:pig", "attack minecraft:pig");
		assertEquals(3, vars().gauntletsp);
		// The fourth hit releases the charge: 30 damage to the target, 15 to the nearby cow, none
		// to the distant sheep, and the charge goes back to 0.
		List<String> blow = Game.run("attack minecraft:pig", "tick");
		assertFalse(Game.find(blow, "hurt", "pig", "30.0 obliteration").isEmpty());
		assertFalse(Game.find(blow, "hurt", "cow", "15.0 obliteration").isEmpty());
		assertTrue(Game.find(blow, "hurt", "sheep").isEmpty());
		assertFalse(Game.find(blow, "sound", "abomination:glitchpunch").isEmpty());
		assertEquals(0, vars().gauntletsp);
		String pig = Game.find(Game.run("data minecraft:pig"), "data", " pos ").get(0);
		// The pig is knocked from z 30 to 31.75, away from the player at z 28, and lifted to y
		// 64.25.
		assertTrue(pig.contains("pos 30.0 64.25 31.75"), pig);
		Game.run("tick 100"); // the swing's 40-tick cooldown has run out, the blow's 160 on the attacker has not
		assertTrue(Host.player.m_36335_().m_41519_(item("abomination:thingarm")));

		// held: Tweaking removed; with the mask, Resistance
		List<String> held = Game.run("effect @p abomination:tweaking 100", "equip head abomination:stalkmask_helmet", "tick");
		assertFalse(Game.find(held, "effect-", "player#1 abomination:tweaking").isEmpty());
		assertFalse(Game.find(held, "effect+", "player#1 minecraft:resistance 20").isEmpty());
		// Removes the animals and returns the player to the origin so later tests start clean.
		Game.run("kill minecraft:pig", "kill minecraft:cow", "kill minecraft:sheep", "tp @p 0.5 64 0.5 0 0");
	}

	@Test
	void maskRitualOnTheBeaconWithTheThingarm() {
		// Builds a 3x3 redstone base with ancient debris on its four side cells, an emerald block
		// in the middle and a beacon on top.
		Game.run("fill 59 64 59 61 64 61 minecraft:redstone_block", "setblock 60 64 59 minecraft:ancient_debris", "setblock 60 64 61 minecraft:ancient_debris",
				"setblock 59 64 60 minecraft:ancient_debris", "setblock 61 64 60 minecraft:ancient_debris", "setblock 60 64 60 minecraft:emerald_block",
				"setblock 60 65 60 minecraft:beacon");
		// Using the beacon with the wrong item changes no block.
		List<String> wrong = Game.run("equip mainhand abomination:glitchkey", "use 60 65 60");
		assertTrue(Game.find(wrong, "block").isEmpty());
		List<String> ritual = Game.run("equip mainhand abomination:thingarm", "use 60 65 60");
		// The ritual clears all 10 blocks: the 9 base cells plus the beacon.
		assertEquals(10, Game.find(ritual, "block", "minecraft:air").size());
		assertFalse(Game.find(ritual, "command", "{Glowing:1}").isEmpty());
		assertFalse(Game.find(ritual, "spawn", "minecraft:item").isEmpty());
		assertFalse(Game.find(Game.run("data minecraft:item"), "data", "item abomination:stalkmask_helmet x1").isEmpty());
		Game.run("kill minecraft:item");
	}
}
