/*
 * Switches a wearer between a low-health state and a normal state each time it runs, and clears
 * the nightvissss player flag once the item is off cooldown. At 8 health or less, it tags the
 * item's animation as "rage", applies two 20-tick effects, spawns particles and sets the base
 * values of two attributes to 4 and 0.2. Above 8 health, it lowers those values to 1 and 0.1, but
 * only if they still hold the raised values.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.init.AbominationModMobEffects;
import net.mcreator.abomination.item.StalkmaskItem;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib3.item.GeoArmorItem;

public class StalkmaskHelmetTickEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// An entity that is not living counts as health −1 and so takes this branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 8) {
			if (itemstack.m_41720_() instanceof StalkmaskItem _hm && _hm instanceof GeoArmorItem) {
				itemstack.m_41784_().m_128359_("geckoAnim", "rage");
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 20, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.SHAKE.get(), 20, 0, false, false));
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 2, 1, 1, 1, 0.1);
			((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(4);
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
		} else {
			// Exact comparison with the raised values leaves any other base value, such as 3,
			// untouched; a wearer healed from 6 to 12 health goes from 4 back to 1 and from 0.2
			// back to 0.1.
			if (((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22115_() == 4) {
				((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(1);
			}
			if (((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22115_() == 0.2) {
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.1);
			}
		}
		// Non-players count as not on cooldown. The flag is cleared and synced only while it is
		// true, so the sync runs once per change rather than on every call.
		if (!((entity instanceof Player _plr ? _plr.m_36335_().m_41519_((itemstack.m_41720_())) : false))
				&& (entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).nightvissss == true) {
			{
				boolean _setval = false;
				entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.nightvissss = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
