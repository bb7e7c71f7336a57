/*
 * Prepares the world when the boss first spawns. It kills any existing abomination:thatthing
 * entities, sets night and rain, and sets two map-wide flags recording that the boss and the thing
 * have spawned. Config values decide whether a game rule is switched off, and whether the entity
 * gets a long effect and a loud sound on the record channel. Commands run from a
 * permission-level-4 source with suppressed output at the spawn point, so they need no player and
 * print nothing.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BossthingOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a ServerLevel has a server whose command dispatcher can run the kill command.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
					_level.m_7654_(), null).m_81324_(), "kill @e[type=abomination:thatthing]");
		// With SPAWNMOBS enabled, the game rule f_46134_ is set to false for the whole server.
		if (ThingconfigConfiguration.SPAWNMOBS.get() && world instanceof Level _level)
			_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(false, _level.m_7654_());
		// 3220 ticks is 161 seconds at 20 ticks per second.
		if (!ThingconfigConfiguration.MUSIC.get()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 3220, 0, false, false));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Volume 30 widens the hearing range far past the default range of a volume-1
					// sound.
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bossnew")), SoundSource.RECORDS, 30, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bossnew")), SoundSource.RECORDS, 30, 1, false);
				}
			}
		}
		{
			boolean _setval = true;
			// Each flag change is followed by syncData so the stored map data is pushed out
			// straight away.
			AbominationModVariables.MapVariables.get(world).thingspawn = _setval;
			AbominationModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = true;
			AbominationModVariables.MapVariables.get(world).bossspawn = _setval;
			AbominationModVariables.MapVariables.get(world).syncData(world);
		}
		if (world instanceof ServerLevel _serverLevel) {
			// A day time of 18000 is midnight in the 24000-tick day cycle.
			_serverLevel.m_8615_(18000L);
		}
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
					_level.m_7654_(), null).m_81324_(), "weather rain");
	}
}
