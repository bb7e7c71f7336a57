/*
 * Returns true unless the entity is living and has effect f_19606_; a null entity returns false.
 */
package net.mcreator.abomination.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class BreakdoorProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21023_(MobEffects.f_19606_) : false);
	}
}
