/*
 * Resets the saved thingspawn flag to false and syncs it, and switches one game rule on if it is
 * off. Then, on a server level, it runs a stopsound command that stops the abomination:chase sound
 * on the record channel for every player.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class ThatthingEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		{
			boolean _setval = false;
			AbominationModVariables.MapVariables.get(world).thingspawn = _setval;
			AbominationModVariables.MapVariables.get(world).syncData(world);
		}
		// The rule is written only when it currently reads false, so calling this when the rule is
		// already on changes nothing.
		if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level) {
			_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_7654_());
		}
		if (world instanceof ServerLevel _level) {
			// The command source sits at the given position with permission level 4, so it does
			// not depend on any player's permissions.
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"stopsound @a record abomination:chase");
		}
	}
}
