package net.mcreator.abomination.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FangrunMobEffect extends MobEffect {
	public FangrunMobEffect() {
		// -16777216 is 0xFF000000 as a 32-bit int, so the low 24 colour bits are 0x000000, black.
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.abomination.fangrun";
	}

	/**
	 * No procedure is tied to this effect, so its ticks do nothing beyond counting down.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
