/*
 * Builds a hoe on its own anonymous Tier. It matches the other blood tools' tiers except m_6631_,
 * which returns 39f here.
 */
package net.mcreator.theblooddwellerreimagined.item;

import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModItems;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class BloodtoolsHoeItem extends HoeItem {
	public BloodtoolsHoeItem() {
		// HoeItem takes an int damage modifier, here 0, and 26f as the attack speed modifier after
		// the tier. The Ingredient method reads BLOOD.get() only when called, after item
		// registration.
		super(new Tier() {
			public int m_6609_() {
				return 6280;
			}

			public float m_6624_() {
				return 24f;
			}

			public float m_6631_() {
				return 39f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 140;
			}

			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(TheBloodDwellerReimaginedModItems.BLOOD.get()));
			}
		}, 0, 26f, new Item.Properties());
	}
}
