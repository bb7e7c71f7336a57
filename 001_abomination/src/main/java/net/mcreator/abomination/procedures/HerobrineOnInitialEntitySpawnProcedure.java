/*
 * Prepares an entity when it first spawns, using its persistent data under key "h" with 30.
 */
package net.mcreator.abomination.procedures;

import net.minecraft.world.entity.Entity;

public class HerobrineOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		// A null entity is skipped and nothing is changed.
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("h", 30);
		entity.m_20242_(true);
	}
}
