/*
 * Returns true with a probability equal to the SSPAWN config value (about one call in four at
 * 0.25), and only when the level check at that block position also passes.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class StructureconditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (Math.random() < (double) ThingconfigConfiguration.SSPAWN.get() && world.m_46861_(new BlockPos(x, y, z))) {
			return true;
		}
		return false;
	}
}
