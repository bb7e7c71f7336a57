package net.mcreator.abomination.potion;

import net.mcreator.abomination.procedures.ShakeoneffectProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class MshakeMobEffect extends MobEffect {
	public MshakeMobEffect() {
		// -10092544 is 0xFF660000 as a 32-bit int, so the low 24 colour bits are 0x660000, a
		// darker red than shake.
		super(MobEffectCategory.NEUTRAL, -10092544);
	}

	@Override
	public String m_19481_() {
		return "effect.abomination.mshake";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
	@Override
	public void m_6742_(LivingEntity _entity, int amplifier){
		// The stronger shake: the procedure nudges the view twice as far as shake's.
		ShakeoneffectProcedure.execute(_entity);
	}
}
