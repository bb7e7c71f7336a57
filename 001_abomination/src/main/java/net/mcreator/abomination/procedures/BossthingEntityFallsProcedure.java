/*
 * Reacts to a fall by an entity that carries a certain vanilla effect. It removes that effect and
 * turns the fall into a shockwave. Without the effect nothing happens, and each application of the
 * effect yields one shockwave. The entity's own position drives the particles and the damage
 * search. The x, y, z arguments drive the sound and a wider search that gives nearby players the
 * mod's SHAKE effect.
 */
package net.mcreator.abomination.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.abomination.entity.BossthingEntity;
import net.mcreator.abomination.init.AbominationModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BossthingEntityFallsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities fail this test, so only a living entity can set off the blast.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19612_) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19612_);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 140, 6, 1, 6, 1);
			if (world instanceof Level _level) {
				// On the server the sound goes to every nearby player, because no player is
				// excluded; the client branch only plays it locally. Volume is 4 on the hostile
				// channel.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.HOSTILE, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
							SoundSource.HOSTILE, 4, 1, false);
				}
			}
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// Inflating a zero-size box by 9.5 gives a cube 19 blocks wide around the entity. The
			// list is sorted nearest first by squared distance, though every match is handled the
			// same way.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(9.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// BossthingEntity instances are skipped so the boss never hits itself. Only
				// entities whose block one below is not Blocks.f_50016_ are damaged and launched.
				if (!(entityiterator instanceof BossthingEntity) && (!(world.m_8055_(new BlockPos(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_()))
						.m_60734_() == Blocks.f_50016_))) {
					entityiterator.m_6469_(DamageSource.f_19316_, (float) 10);
					// Sets the velocity straight up at 2 per tick, whatever the entity's motion
					// was before.
					entityiterator.m_20256_(new Vec3(0, 2, 0));
				}
			}
			Vec3 _center1 = new Vec3(x, y, z);
			// A second, wider search: a cube 34 blocks across, centred on x, y, z rather than on
			// the entity.
			List<Entity> _entfound1 = world.m_6443_(Entity.class, new AABB(_center1, _center1).m_82400_(17), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center1))).collect(Collectors.toList());
			for (Entity entityiterator : _entfound1) {
				// ServerPlayer is a Player, so this admits every player. The effect lasts 14 ticks
				// at amplifier 0, with no ambient flag and no particles.
				if ((entityiterator instanceof ServerPlayer || entityiterator instanceof Player) && entityiterator instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 14, 0, false, false));
			}
		}
	}
}
