/*
 * Defines a neutral status effect whose per-tick work is handed to
 * TweakingOnEffectActiveTickProcedure.
 */
package net.mcreator.abomination.potion;

import net.mcreator.abomination.procedures.TweakingOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TweakingMobEffect extends MobEffect{
	public TweakingMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3355444);
	}

	@Override
	public String m_19481_() {
		return "effect.abomination.tweaking";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
	@Override
	public void m_6742_(LivingEntity _entity, int amplifier){
		TweakingOnEffectActiveTickProcedure.execute(_entity);
	}
}
