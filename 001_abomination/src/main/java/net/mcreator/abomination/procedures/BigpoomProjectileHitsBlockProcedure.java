/*
 * Reacts to this projectile striking a block with power-4 explosions that break no blocks, plus
 * handling that depends on the material at the impact point. Every call ends in one unconditional
 * explosion, so a hit on any of the four checked materials sets off two explosions in total and
 * any other material sets off one.
 */
package net.mcreator.abomination.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;

public class BigpoomProjectileHitsBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		// Only this material removes the projectile in this procedure, and the removal happens on
		// the server side only.
		if (world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76305_) {
			if (!immediatesourceentity.f_19853_.m_5776_())
				immediatesourceentity.m_146870_();
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_46511_(null, x, y, z, (float) 4, Explosion.BlockInteraction.NONE);
				}
			}
		}
		if (world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76274_ || world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76299_
				|| world.m_8055_(new BlockPos(x, y, z)).m_60767_() == Material.f_76320_) {
			// Replaces the hit block with another block's default state; flag 3 notifies
			// neighbours and sends the change to clients.
			world.m_7731_(new BlockPos(x, y, z), Blocks.f_50083_.m_49966_(), 3);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_46511_(null, x, y, z, (float) 4, Explosion.BlockInteraction.NONE);
				}
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_46511_(null, x, y, z, (float) 4, Explosion.BlockInteraction.NONE);
			}
		}
	}
}
