/*
 * Builds a shovel on an anonymous Tier identical to the axe's and pickaxe's. It passes 1f and 26f
 * to ShovelItem as its float attack damage and attack speed modifiers.
 */
package net.mcreator.theblooddwellerreimagined.item;

import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class BloodtoolsShovelItem extends ShovelItem {
	public BloodtoolsShovelItem() {
		super(new Tier() {
			public int m_6609_() {
				return 6280;
			}

			public float m_6624_() {
				return 24f;
			}

			public float m_6631_() {
				return 38f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 140;
			}

			// BLOOD.get() runs on each call, so this needs item registration to have finished.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(TheBloodDwellerReimaginedModItems.BLOOD.get()));
			}
		}, 1f, 26f, new Item.Properties());
	}
}
