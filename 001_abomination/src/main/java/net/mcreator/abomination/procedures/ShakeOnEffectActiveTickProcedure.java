/*
 * Jolts a player's view by a small fixed yaw and pitch offset, chosen by a per-player counter kept
 * in the mod's player-variable capability. Each call first increments and syncs the counter, then
 * reads it back and applies the offset for that value, so successive calls walk through a short
 * repeating pattern. When the value is 4 or more, the counter is reset to 0. Entities that are not
 * players are left alone.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class ShakeOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer || entity instanceof Player) {
			{
				// When the capability is missing, a fresh default variables object is read, but
				// the write below only happens if the capability is present, so such entities
				// never store a counter.
				double _setval = (entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 + 1;
				entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.equake1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Starting from 0, the counter reads 1, 2, 3 and 4 on successive calls, giving (yaw,
			// pitch) offsets of (−2, −2), (+1, +1), (+1, −1) and (0, +1) before the reset. Value 0
			// is seen here only when the stored counter was −1 before the increment.
			if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 0) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.m_146908_() + 1));
					_ent.m_146926_((float) (entity.m_146909_() + 1));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					// Copying the new angles into the previous-rotation fields, and the body and
					// head yaw, makes the turn show at once instead of being blended from the old
					// angles.
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 1) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.m_146908_() + -2));
					_ent.m_146926_((float) (entity.m_146909_() + -2));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 2) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.m_146908_() + 1));
					_ent.m_146926_((float) (entity.m_146909_() + 1));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 3) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.m_146908_() + 1));
					_ent.m_146926_((float) (entity.m_146909_() + -1));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 4) {
				{
					Entity _ent = entity;
					_ent.m_146922_((float) (entity.m_146908_() + 0));
					_ent.m_146926_((float) (entity.m_146909_() + 1));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				{
					// Resetting right after the value-4 offset means the next call increments to 1
					// and the cycle repeats.
					double _setval = 0;
					entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.equake1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Any counter above 4 is caught here and set back to 0 so the pattern restarts; for
			// example, a stored 7 becomes 8 after the increment. Each reset reads the capability
			// again, so the value seen is the one just written.
			if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 > 4) {
				{
					double _setval = 0;
					entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.equake1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
