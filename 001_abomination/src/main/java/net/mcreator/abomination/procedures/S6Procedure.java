/*
 * Draws a horizontal circle of particles of radius 21 around the centre of the block at the given
 * position, repeated at three heights. It steps an angle through 60 equal slices and spawns
 * particles at each point, and does nothing unless the world is a server level.
 */
package net.mcreator.abomination.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class S6Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double radius = 0;
		double yaw = 0;
		double sspeed = 0;
		double zRadius = 0;
		yaw = 0;
		sspeed = 60;
		// A radius of 21 on both axes keeps the ring circular, with points about 2.2 blocks
		// apart (2π·21/60).
		radius = 21;
		zRadius = 21;
		// three stacked rings of particles around the position
		for (int index0 = 0; index0 < (int) (sspeed); index0++) {
			// The angle for step k is 2πk/60, so the ring closes after exactly sspeed steps, and
			// the y, y+1 and y−1 calls share the same x and z.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x + 0.5 + Math.cos((Math.PI * 2 / sspeed) * yaw) * radius, y,
						z + 0.5 + Math.sin((Math.PI * 2 / sspeed) * yaw) * zRadius, 5, 0, 0.5, 0, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x + 0.5 + Math.cos((Math.PI * 2 / sspeed) * yaw) * radius, y + 1,
						z + 0.5 + Math.sin((Math.PI * 2 / sspeed) * yaw) * zRadius, 5, 0, 0.5, 0, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x + 0.5 + Math.cos((Math.PI * 2 / sspeed) * yaw) * radius, y - 1,
						z + 0.5 + Math.sin((Math.PI * 2 / sspeed) * yaw) * zRadius, 5, 0, 0.5, 0, 0.05);
			// yaw counts slices, not radians: at k = 15 the angle is π/2, so the point lands at
			// x+0.5, z+0.5+21.
			yaw = yaw + 1;
		}
	}
}
