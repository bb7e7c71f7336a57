// Stand-in of Minecraft (not the real library): EnchantmentCategory, which items an enchantment can go on.
package net.minecraft.world.item.enchantment;

public enum EnchantmentCategory {
	WEAPON
}
