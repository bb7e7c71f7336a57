/*
 * On hitting a living entity the projectile is removed on the server, a power-4 explosion that
 * breaks no blocks goes off at the projectile's position, and the hit entity is set on fire for 5
 * seconds.
 */
package net.mcreator.abomination.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BigpoomProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		if (!immediatesourceentity.f_19853_.m_5776_())
			immediatesourceentity.m_146870_();
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), (float) 4, Explosion.BlockInteraction.NONE);
			}
		}
		entity.m_20254_(5);
	}
}
