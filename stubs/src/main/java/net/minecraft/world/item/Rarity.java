// Stand-in of Minecraft (not the real library): Rarity, an item's rarity.
package net.minecraft.world.item;

public enum Rarity {
	COMMON
}
