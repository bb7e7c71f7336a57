// Stand-in of Minecraft (not the real library): Minecraft's melee attack goal: walks to the mob's target and, in reach, hits it through doHurtTarget at most once per 20 ticks.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private final double speedModifier;
	private int ticksUntilNextAttack;
	private long lastCanUseCheck;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
		this.speedModifier = speedModifier;
	}

	// canUse: looked at once per 20 ticks
	@Override
	public boolean m_8036_() {
		long time = f_25540_.f_19853_.m_46467_();
		if (time - lastCanUseCheck < 20)
			return false;
		lastCanUseCheck = time;
		return attackable(f_25540_.m_5448_());
	}

	// canContinueToUse: the target lives and is no creative or spectator player
	@Override
	public boolean m_8045_() {
		return attackable(f_25540_.m_5448_());
	}

	private static boolean attackable(LivingEntity target) {
		return target != null && target.m_6084_() && !(target instanceof Player player && (player.m_5833_() || player.m_7500_()));
	}

	@Override
	public void m_8056_() {
		ticksUntilNextAttack = 0;
	}

	// stop: a creative or spectator player is let go
	@Override
	public void m_8041_() {
		if (f_25540_.m_5448_() instanceof Player player && (player.m_5833_() || player.m_7500_()))
			f_25540_.m_6710_(null);
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (target == null)
			return;
		f_25540_.m_21573_().m_26519_(target.m_20185_(), target.m_20186_(), target.m_20189_(), speedModifier);
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		if (ticksUntilNextAttack <= 0 && f_25540_.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) <= m_6639_(target)) {
			ticksUntilNextAttack = 20;
			f_25540_.m_7327_(target);
		}
	}

	/** getAttackReachSqr */
	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
	}
}
