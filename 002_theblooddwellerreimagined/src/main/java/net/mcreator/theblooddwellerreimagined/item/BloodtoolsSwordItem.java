/*
 * Builds a sword on an anonymous Tier like the other blood tools, except m_6631_ returns 36f.
 * SwordItem gets 3 as its int attack damage modifier and 26f as its speed modifier.
 */
package net.mcreator.theblooddwellerreimagined.item;

import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class BloodtoolsSwordItem extends SwordItem {
	public BloodtoolsSwordItem() {
		super(new Tier() {
			public int m_6609_() {
				return 6280;
			}

			public float m_6624_() {
				return 24f;
			}

			public float m_6631_() {
				return 36f;
			}

			public int m_6604_() {
				return 3;
			}

			public int m_6601_() {
				return 140;
			}

			// The Ingredient holds a one-item Blood stack, resolved when this is called, never
			// while the sword is being constructed.
			public Ingredient m_6282_() {
				return Ingredient.m_43927_(new ItemStack(TheBloodDwellerReimaginedModItems.BLOOD.get()));
			}
		}, 3, 26f, new Item.Properties());
	}
}
