/*
 * Defines the plain blood item, configured with m_41487_(64) and Rarity.COMMON.
 */
package net.mcreator.theblooddwellerreimagined.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BloodItem extends Item {
	public BloodItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
