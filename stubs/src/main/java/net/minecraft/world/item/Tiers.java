// Stand-in of Minecraft (not the real library): Tiers, the vanilla tool tiers with their levels and Forge's tags.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public enum Tiers implements Tier {
	WOOD(0, 59, 2, 0, 15, "forge:needs_wood_tool"),
	STONE(1, 131, 4, 1, 5, "minecraft:needs_stone_tool"),
	IRON(2, 250, 6, 2, 14, "minecraft:needs_iron_tool"),
	DIAMOND(3, 1561, 8, 3, 10, "minecraft:needs_diamond_tool"),
	NETHERITE(4, 2031, 9, 4, 15, "forge:needs_netherite_tool");

	private final int level;
	private final int uses;
	private final float speed;
	private final float damage;
	private final int enchantmentValue;
	private final TagKey<Block> tag;

	Tiers(int level, int uses, float speed, float damage, int enchantmentValue, String tag) {
		this.level = level;
		this.uses = uses;
		this.speed = speed;
		this.damage = damage;
		this.enchantmentValue = enchantmentValue;
		this.tag = BlockTags.create(new ResourceLocation(tag));
	}

	public int m_6609_() {
		return uses;
	}

	public float m_6624_() {
		return speed;
	}

	public float m_6631_() {
		return damage;
	}

	public int m_6604_() {
		return level;
	}

	public int m_6601_() {
		return enchantmentValue;
	}

	/** The stand-in has no planks, ingots or gems to repair with. */
	public Ingredient m_6282_() {
		return Ingredient.f_43901_;
	}

	public TagKey<Block> getTag() {
		return tag;
	}
}
