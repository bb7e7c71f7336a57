// Stand-in of Minecraft (not the real library): SwordItem, attack damage = modifier + tier bonus.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class SwordItem extends TieredItem {
	private final float attackDamage;

	public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = (float) attackDamageModifier + tier.m_6631_();
	}

	/** Hitting with a sword costs 1 durability. */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		standinHurtAndBreak(stack, 1, attacker);
		return true;
	}

	float standinDamage() {
		return attackDamage;
	}
}
