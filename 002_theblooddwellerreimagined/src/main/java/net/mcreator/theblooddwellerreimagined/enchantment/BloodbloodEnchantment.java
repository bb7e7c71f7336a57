/*
 * Defines a common-rarity enchantment for the weapon category that counts only the main-hand slot.
 * It adds nothing beyond these constructor arguments.
 */
package net.mcreator.theblooddwellerreimagined.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class BloodbloodEnchantment extends Enchantment {
	public BloodbloodEnchantment() {
		super(Enchantment.Rarity.COMMON, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}
}
