/*
 * Gives each flying projectile a timed fuse. On its first flying tick it queues work with a delay
 * of 80 that sets off a power-4, block-sparing explosion wherever the projectile then is and
 * removes it.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.AbominationMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BigpoomWhileProjectileFlyingTickProcedure {
	public static void execute(LevelAccessor world, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Schedule the timed explosion only once per projectile
		if (!(immediatesourceentity.getPersistentData().m_128471_("despawn"))) {
			// Setting the flag before queuing is what makes every later tick of this projectile
			// skip the block; it lives in the entity's persistent data.
			immediatesourceentity.getPersistentData().m_128379_("despawn", (true));
			AbominationMod.queueServerWork(80, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// Coordinates are read when the queued work runs, not when it was queued,
						// so the blast follows the projectile's flight.
						_level.m_46511_(null, immediatesourceentity.m_20185_(), immediatesourceentity.m_20186_(), immediatesourceentity.m_20189_(), (float) 4, Explosion.BlockInteraction.NONE);
					}
				}
				if (!immediatesourceentity.f_19853_.m_5776_())
					immediatesourceentity.m_146870_();
			});
		}
	}
}
