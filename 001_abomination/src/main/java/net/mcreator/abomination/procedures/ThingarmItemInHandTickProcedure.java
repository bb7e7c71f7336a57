/*
 * Runs for an entity holding the thingarm and does three independent things. If the head slot
 * holds the item registered as abomination:stalkmask_helmet, it applies a 20-tick, amplifier-0
 * f_19606_ effect. If the gauntletsp charge in PLAYER_VARIABLES_CAPABILITY is exactly 3, it sprays
 * two particle kinds at x, y, z on a ServerLevel. It also strips TWEAKING from the holder. Without
 * the capability, the charge is read from a fresh PlayerVariables instead.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.init.AbominationModMobEffects;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ThingarmItemInHandTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities are given the empty stack, so the registry key never matches the
		// helmet and no effect is applied.
		if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()).toString())
				.equals("abomination:stalkmask_helmet")) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 0, false, false));
		}
		// fully charged gauntlet gives off particles
		if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).gauntletsp == 3) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 2, 1, 1, 1, 0.1);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 2, 1, 1, 1, 0.1);
		}
		// This clears TWEAKING on each call. The hit procedure's area burst likewise skips anyone
		// holding the thingarm in either hand.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(AbominationModMobEffects.TWEAKING.get()) : false)) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(AbominationModMobEffects.TWEAKING.get());
		}
	}
}
