/*
 * Handles the boss's death: it stops both boss record tracks for all players, plays a closing
 * sound, switches a world game rule on and updates three shared map flags. The MUSIC config value
 * picks the sound: the custom bossend track when true, the level-up sound otherwise. The map
 * variables leave, thingspawn and bossspawn become true, false and false, each synced to clients
 * right after its change. BossthingDeathTimeIsReachedProcedure reads leave to choose between
 * broadcasting its message and setting thingdrop.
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
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BossthingEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// stopsound runs through a level-4 command source with output suppressed, once per track
		// name.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("stopsound @a record abomination:bossnew"));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("stopsound @a record abomination:boss"));
		if ((ThingconfigConfiguration.MUSIC.get())) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// Volume 30 in the record category; above volume 1 the hearing range is 16
					// blocks per unit, so about 480 blocks.
					_level.m_5594_(null, new BlockPos(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bossend")), SoundSource.RECORDS, (float) 30, (float) 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bossend")), SoundSource.RECORDS, (float) 30,
							(float) 1, false);
				}
			}
		}
		if (!(ThingconfigConfiguration.MUSIC.get())) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.RECORDS, (float) 30, (float) 1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.RECORDS, (float) 30,
							(float) 1, false);
				}
			}
		}
		// The rule is changed only when it is off; it is set through the Level's game rules, with
		// the server passed along, so nothing is set when the world is not a Level.
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_)) {
			if (world instanceof Level _level)
				_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_7654_());
		}
		{
			boolean _setval = true;
			// Each flag is written and synced on its own, so three sync calls go out in a row.
			AbominationModVariables.MapVariables.get(world).leave = _setval;
			AbominationModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = false;
			AbominationModVariables.MapVariables.get(world).thingspawn = _setval;
			AbominationModVariables.MapVariables.get(world).syncData(world);
		}
		{
			boolean _setval = false;
			AbominationModVariables.MapVariables.get(world).bossspawn = _setval;
			AbominationModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
