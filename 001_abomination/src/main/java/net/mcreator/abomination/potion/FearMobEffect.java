/*
 * Defines a neutral status effect whose per-tick work happens in FearOnEffectActiveTickProcedure.
 */
package net.mcreator.abomination.potion;

import net.mcreator.abomination.procedures.FearOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FearMobEffect extends MobEffect {
	public FearMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	@Override
	public String m_19481_() {
		return "effect.abomination.fear";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
	@Override
	public void m_6742_(LivingEntity _entity, int amplifier){
		FearOnEffectActiveTickProcedure.execute(_entity);
	}
}
