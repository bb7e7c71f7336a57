/*
 * Handles the armor key for a wearer of the stalkmask helmet when that helmet item is off
 * cooldown, picking one of two abilities by whether the entity is sneaking. Both branches write
 * "heal" into the helmet stack's "geckoAnim" tag, play a sound, spawn particles and finally put
 * the helmet item on cooldown, so the check at the top blocks the next press until it expires. The
 * sneaking branch also sets the player's synced nightvissss capability flag and applies two
 * 800-tick effects. The other branch applies a 1-tick effect and uses a shorter cooldown.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.item.StalkmaskItem;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.item.GeoArmorItem;

public class Armor1OnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// For an entity that is not a player the cooldown test yields false, so `false == false`
		// passes and only the registry-name check decides. The cooldown is keyed on the item, not
		// the stack, so every copy of the helmet a player holds shares it.
		if ((entity instanceof Player _plr ? _plr.m_36335_().m_41519_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()) : false) == false
				&& ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()).toString()
						.equals("abomination:stalkmask_helmet")) {
			// Shift held: longer ability with a longer cooldown
			if (entity.m_6144_()) {
				// The animation name is written onto the stack's own tag, which is created if
				// absent, so the value travels with that helmet stack; both branches write the
				// same "heal" value.
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_()) instanceof StalkmaskItem armor && armor instanceof GeoArmorItem) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "heal");
				}
				{
					boolean _setval = true;
					// The flag is changed inside the capability callback and synced straight
					// after, so the client copy matches; an entity without the capability gets
					// nothing set.
					entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.nightvissss = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both effects last 800 ticks, 40 seconds at 20 ticks per second, at amplifier 0;
				// the two false flags make them neither ambient nor particle-showing.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 800, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 800, 0, false, false));
				// On the server the sound goes to nearby players with nobody excluded; on the
				// client it is only played locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.PLAYERS,
								(float) 1, (float) 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 2, 1, 1, 1, 0.1);
				// A 1000-tick cooldown is 50 seconds; it is set last, after every effect has been
				// applied.
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_(), 1000);
			} else {
				if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_()) instanceof StalkmaskItem armor && armor instanceof GeoArmorItem) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41784_().m_128359_("geckoAnim", "heal");
				}
				// A duration of 1 tick means this effect runs out on the very next tick.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.PLAYERS, (float) 1, (float) 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.PLAYERS,
								(float) 1, (float) 1, false);
					}
				}
				// Two bursts from the same point: 2 particles of one type and then 3 of another,
				// each spread 1 block per axis at speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 2, 1, 1, 1, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 3, 1, 1, 1, 0.1);
				// A 400-tick cooldown, 20 seconds, against 1000 ticks in the sneaking branch.
				if (entity instanceof Player _plr)
					_plr.m_36335_().m_41524_((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_(), 400);
			}
		}
	}
}
