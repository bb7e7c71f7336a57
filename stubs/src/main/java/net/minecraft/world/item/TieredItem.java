// Stand-in of Minecraft (not the real library): TieredItem, an item made of a Tier (durability = the tier's uses).
package net.minecraft.world.item;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class TieredItem extends Item {
	private final Tier tier;

	public TieredItem(Tier tier, Item.Properties properties) {
		super(properties.m_41499_(tier.m_6609_()));
		this.tier = tier;
	}

	/** getTier */
	public Tier m_43314_() {
		return tier;
	}

	/** hurtAndBreak: damages the holder's stack (not in creative); a broken stack is used up. */
	static void standinHurtAndBreak(ItemStack stack, int amount, LivingEntity holder) {
		if (holder.f_19853_.m_5776_() || (holder instanceof Player p && BlockItem.standinCreative(p)))
			return;
		if (stack.m_220157_(amount, holder.f_19853_.m_213780_(), holder instanceof ServerPlayer sp ? sp : null)) {
			stack.m_41774_(1);
			stack.m_41721_(0);
		}
	}
}
