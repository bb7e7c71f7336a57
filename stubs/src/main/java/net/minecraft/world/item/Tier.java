// Stand-in of Minecraft (not the real library): Tier, a tool material (Forge adds getTag).
package net.minecraft.world.item;

import javax.annotation.Nullable;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public interface Tier {
	/** getUses */
	int m_6609_();

	/** getSpeed */
	float m_6624_();

	/** getAttackDamageBonus */
	float m_6631_();

	/** getLevel */
	int m_6604_();

	/** getEnchantmentValue */
	int m_6601_();

	/** getRepairIngredient */
	Ingredient m_6282_();

	/** Forge: the tag of blocks that need this tier to drop, or null. */
	@Nullable
	default TagKey<Block> getTag() {
		return null;
	}
}
