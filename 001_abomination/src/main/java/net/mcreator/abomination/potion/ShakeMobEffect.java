package net.mcreator.abomination.potion;

import net.mcreator.abomination.procedures.ShakeOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ShakeMobEffect extends MobEffect {
	public ShakeMobEffect() {
		// -6750208 is 0xFF990000 as a 32-bit int, so the low 24 colour bits are 0x990000, a dark
		// red.
		super(MobEffectCategory.NEUTRAL, -6750208);
	}

	@Override
	public String m_19481_() {
		return "effect.abomination.shake";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
	@Override
	public void m_6742_(LivingEntity _entity, int amplifier){
		// The amplifier is ignored; only the entity reaches the procedure.
		ShakeOnEffectActiveTickProcedure.execute(_entity);
	}
}
