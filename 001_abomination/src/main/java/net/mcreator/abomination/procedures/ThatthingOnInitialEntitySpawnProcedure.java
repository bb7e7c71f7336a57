/*
 * Sets up a newly spawned entity: it writes its starting persistent-data tags, sets one
 * attribute's base value, and marks the spawn in the world's map variables, which are then synced.
 * It then picks one of three setups: an angered instant chase, or a stationary one with a long
 * effect and the configured despawn value. Any survival or adventure player within 4 blocks of the
 * spawn point then forces the stationary setup and sets "backs". A separate roll may finally set
 * "trap".
 */
package net.mcreator.abomination.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThatthingOnInitialEntitySpawnProcedure {

	/**
	 * The entity must be a LivingEntity, because it is cast before any instanceof test; a null
	 * entity returns before anything is changed.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0);
		// These are defaults. The branches below overwrite "res" and "despawn" and set the boolean
		// tags.
		entity.getPersistentData().m_128347_("w", 400);
		entity.getPersistentData().m_128347_("u", 0);
		entity.getPersistentData().m_128347_("res", 3);
		entity.getPersistentData().m_128347_("despawn", 0);
		entity.getPersistentData().m_128347_("fr", 0);
		// The flag is set before the sync call so that the synced data already carries it.
		AbominationModVariables.MapVariables.get(world).thingspawn = true;
		AbominationModVariables.MapVariables.get(world).syncData(world);
		// Both parts must hold: the world's anger timer must be at or above the configured ANGER
		// value, and ENABLEANGER must be on. Otherwise the else branch gives the stationary setup.
		if (AbominationModVariables.MapVariables.get(world).angertimer >= (ThingconfigConfiguration.ANGER.get()) && (ThingconfigConfiguration.ENABLEANGER.get())) {
			// Angered spawn: chases immediately
			if (Math.random() < (ThingconfigConfiguration.ANGERCHANCE.get())) {
				entity.getPersistentData().m_128379_("ta", true);
				entity.getPersistentData().m_128379_("look", false);
				entity.getPersistentData().m_128379_("nomusic", true);
				entity.getPersistentData().m_128379_("insta", true);
				entity.getPersistentData().m_128347_("res", 9999);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.2);
				// Even odds between the CHASE and MCHASE durations for "despawn".
				if (Math.random() < 0.5) {
					entity.getPersistentData().m_128347_("despawn", (ThingconfigConfiguration.CHASE.get()));
				} else {
					entity.getPersistentData().m_128347_("despawn", (ThingconfigConfiguration.MCHASE.get()));
				}
				// Runs 3 ticks later, on queued server work. The stopsound command runs only on a
				// ServerLevel, at permission level 4 from the spawn position, but "u" is reset to
				// 0 in every case.
				AbominationMod.queueServerWork(3, () -> {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"stopsound @a record abomination:chase");
					entity.getPersistentData().m_128347_("u", 0);
				});
			} else {
				// A failed anger roll ends in the same stationary state as the non-angered branch.
				entity.getPersistentData().m_128379_("ta", false);
				entity.getPersistentData().m_128379_("look", false);
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0);
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9999, 99, false, false));
				entity.getPersistentData().m_128347_("despawn", (ThingconfigConfiguration.DESPAWN.get()));
			}
		} else {
			entity.getPersistentData().m_128379_("ta", false);
			entity.getPersistentData().m_128379_("look", false);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9999, 99, false, false));
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0);
			entity.getPersistentData().m_128347_("despawn", (ThingconfigConfiguration.DESPAWN.get()));
		}
		// A survival/adventure player right next to the spawn point cancels the aggressive state
		Vec3 _center = new Vec3(x, y, z);
		// A zero-size box at the spawn point is inflated by 4 on each axis, giving an 8-block
		// cube. Sorting by distance does not change the result, since every qualifying player
		// writes the same values.
		List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
				.collect(Collectors.toList());
		for (Entity entityiterator : _entfound) {
			if (!(new Object() {
				// On the server the player's game mode is read directly. On the client it comes
				// from the connection's player info, and missing info counts as not creative.
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					return false;
				}
			}.checkGamemode(entityiterator))
					&& !(new Object() {
						// This check works the same way for spectator mode. A player who is
						// neither creative nor spectator passes both negated checks.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer)
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player)
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							return false;
						}
					}.checkGamemode(entityiterator))) {
				// The Player test alone would also match every ServerPlayer.
				if (entityiterator instanceof ServerPlayer || entityiterator instanceof Player) {
					entity.getPersistentData().m_128379_("backs", true);
					entity.getPersistentData().m_128379_("nomusic", false);
					entity.getPersistentData().m_128379_("insta", false);
					entity.getPersistentData().m_128379_("ta", false);
					entity.getPersistentData().m_128379_("look", false);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9999, 99, false, false));
					((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0);
					entity.getPersistentData().m_128347_("despawn", (ThingconfigConfiguration.DESPAWN.get()));
				}
			}
		}
		// This roll is separate from the branches above, so "trap" can also be set on an angered
		// spawn.
		if ((ThingconfigConfiguration.MINIGAME.get()) && Math.random() < (ThingconfigConfiguration.MINICHANCE.get())) {
			entity.getPersistentData().m_128379_("trap", true);
		}
	}
}
