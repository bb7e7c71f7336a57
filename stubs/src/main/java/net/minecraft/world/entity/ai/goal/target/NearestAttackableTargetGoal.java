// Stand-in of Minecraft (not the real library): Minecraft's target goal: the nearest living entity of a class that the mob may attack (no creative or spectator player) within its follow range; no line of sight or reach is checked.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	protected final Mob f_26135_;
	private final Class<T> targetType;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.targetType = targetType;
	}

	private double followRange() {
		return f_26135_.m_21051_(Attributes.f_22277_).m_22135_();
	}

	private boolean attackable(LivingEntity e) {
		return e != f_26135_ && e.m_6084_() && !(e instanceof Player player && (player.m_5833_() || player.m_7500_()))
				&& f_26135_.m_20280_(e) <= followRange() * followRange();
	}

	@Override
	public boolean m_8036_() {
		target = null;
		for (T e : f_26135_.f_19853_.m_6443_(targetType, f_26135_.m_20191_().m_82400_(followRange()), this::attackable))
			if (target == null || f_26135_.m_20280_(e) < f_26135_.m_20280_(target))
				target = e;
		return target != null;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(target);
	}

	// canContinueToUse: the mob's target may still be attacked; as in Minecraft, it is set again
	@Override
	public boolean m_8045_() {
		LivingEntity current = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : target;
		if (current == null || !attackable(current))
			return false;
		f_26135_.m_6710_(current);
		return true;
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		target = null;
	}
}
