// Stand-in of Minecraft (not the real library): DiggerItem, a mining tool: attack damage = modifier + tier bonus.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;

public class DiggerItem extends TieredItem {
	/** The blocks it mines fast (mining speed is not modelled). */
	private final TagKey<Block> blocks;
	private final float attackDamageBaseline;

	public DiggerItem(float attackDamageModifier, float attackSpeedModifier, Tier tier, TagKey<Block> blocks, Item.Properties properties) {
		super(tier, properties);
		this.blocks = blocks;
		this.attackDamageBaseline = attackDamageModifier + tier.m_6631_();
	}

	/** Hitting with a mining tool costs 2 durability. */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		standinHurtAndBreak(stack, 2, attacker);
		return true;
	}

	float standinDamage() {
		return attackDamageBaseline;
	}
}
