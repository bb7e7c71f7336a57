/*
 * Resolves a thingarm hit. Unless the target is a LivingEntity passing m_21254_, it applies
 * TWEAKING, plays a gore sound, gives the attacker short effects and advances the attacker's
 * gauntletsp charge. Starting from 0, hits one to three raise it to 1, 2 and 3. The third hit also
 * plays an extinguish sound. The fourth hit finds 3, resets the charge to 0 and releases a burst:
 * 30 or 35 damage, effects and a launch on the target, then 15 damage to nearby entities not
 * holding the thingarm. The in-hand tick procedure reads this same charge to show particles.
 */
package net.mcreator.abomination.procedures;

import java.util.Comparator;
import java.util.stream.Collectors;

import net.mcreator.abomination.init.AbominationModItems;
import net.mcreator.abomination.init.AbominationModMobEffects;
import net.mcreator.abomination.item.ThingarmItem;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class ThingarmLivingEntityIsHitWithItemProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// This is the opposite of the m_6144_ condition in ThingarmEntitySwingsItemProcedure, so
		// the hit path tags the stack only in the case the swing path skips.
		if (sourceentity.m_6144_() && (itemstack).m_41720_() instanceof ThingarmItem) {
			itemstack.m_41784_().m_128359_("geckoAnim", "eater");
		}
		// Non-living targets still enter this block, but each LivingEntity-only step then does
		// nothing for them.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21254_())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.TWEAKING.get(), 80, 0, false, false));
			// Each sound in this method uses the same m_5776_ split between m_5594_ with a null
			// first argument and m_7785_; only the sound id and volume change.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:gore")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:gore")), SoundSource.PLAYERS, 1, 1,
							false);
				}
			}
			// A helmet wearer whose m_21223_ reads 8 or less gives the attacker f_19601_ at
			// amplifier 1 plus f_19618_; any other target gives f_19601_ at amplifier 0. All of
			// these last only 1 tick.
			if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()).toString())
					.equals("abomination:stalkmask_helmet") && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 8) {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 1, false, false));
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 1, 0, false, false));
			} else {
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 1, 0, false, false));
			}
			// A charge of 2 is raised to 3 by the else branch at the end, so this sound marks the
			// hit that fully charges the gauntlet.
			if ((sourceentity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).gauntletsp == 2) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.PLAYERS, 2, 1, false);
					}
				}
			}
			// the fully charged hit resets the charge and releases the special attack
			if ((sourceentity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).gauntletsp == 3) {
				{
					// The write and sync go through ifPresent, so nothing is stored for an entity
					// without the capability. After the reset, three more hits are needed before
					// the next burst.
					double _setval = 0;
					sourceentity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gauntletsp = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:glitchpunch")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:glitchpunch")), SoundSource.PLAYERS, 2, 1, false);
					}
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.PLAYERS, 2, 1);
					} else {
						_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
								SoundSource.PLAYERS, 2, 1, false);
					}
				}
				// These particles are placed at the struck entity's m_20185_, m_20186_ and
				// m_20189_, not at x, y, z.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123812_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 6, 1, 1, 1, 0.2);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123745_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 1, 1, 1, 0.2);
				// Helmet wearers take 35 from an "obliterate" source and get extra particles;
				// other targets take 30 from "obliteration". Both sources are passed through
				// m_19380_.
				if ((ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_()).toString())
						.equals("abomination:stalkmask_helmet")) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("obliterate").m_19380_(), (float) 35);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123746_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 1, 1, 1, 0.2);
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_6469_(new DamageSource("obliteration").m_19380_(), (float) 30);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 1, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 1, false, false));
				// The target's new velocity is the attacker's m_20184_ plus its m_20154_ vector
				// scaled by 1.75 horizontally, and 0.25 plus 0.125 of the vertical part upward.
				// For example, an attacker at rest with vector (1, 0, 0) sends the target off at
				// (1.75, 0.25, 0).
				entity.m_20256_(new Vec3((sourceentity.m_20184_().m_7096_() + (sourceentity.m_20154_().f_82479_ * 1.75)), (sourceentity.m_20184_().m_7098_() + 0.25 + sourceentity.m_20154_().f_82480_ * 0.125),
						(sourceentity.m_20184_().m_7094_() + (sourceentity.m_20154_().f_82481_ * 1.75))));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.TWEAKING.get(), 120, 0, false, false));
				// The box reaches 3 blocks (6 / 2) from x, y, z on each axis, and its entities are
				// sorted by m_20238_ to that point. The struck target is included when inside, so
				// it can take 30 or 35 and then another 15.
				for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(6 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).collect(Collectors.toList())) {
					// Holding THINGARM in either hand spares an entity, including an attacker
					// still holding it. Non-living entities get the empty stack and pass this
					// check, but every following step needs a LivingEntity.
					if (!((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == AbominationModItems.THINGARM.get()
							|| (entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AbominationModItems.THINGARM.get())) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_6469_(new DamageSource("obliteration").m_19380_(), (float) 15);
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 1, false, false));
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.TWEAKING.get(), 80, 0, false, false));
					}
				}
				// The 160-tick cooldown is set on the attacker, and only when the attacker is a
				// player.
				if (sourceentity instanceof Player _player)
					_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) 160);
			} else {
				{
					// Below 3, the charge rises by one from the value read now; for example, 2
					// becomes 3 and arms the next hit. If the capability is absent, the value
					// comes from the fallback default and is never stored.
					double _setval = (sourceentity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).gauntletsp + 1;
					sourceentity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.gauntletsp = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
