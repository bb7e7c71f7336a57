/*
 * Shakes a player's view while an effect is active by nudging yaw and pitch each tick along a
 * four-step cycle. A per-player counter, equake1, is kept in the mod's player-variable capability.
 * The counter goes up by one each tick, and its new value picks the offset. After step 4 it goes
 * back to 0, so the pattern repeats every four ticks. Each write to the counter calls
 * syncPlayerVariables. Entities that are not players are left untouched.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class FearOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ServerPlayer is a subclass of Player, so this test admits any player, on either side.
		if (entity instanceof ServerPlayer || entity instanceof Player) {
			{
				// If the capability is absent, the read falls back to a fresh PlayerVariables and
				// ifPresent skips the write, so nothing is stored.
				final double _setval = (entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 + 1.0;
				entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.equake1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The counter has already been incremented, so these branches see the new value. For
			// example, a stored 0 becomes 1 and selects the (-1, -1) step.
			if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 0) {
				{
					Entity _ent = entity;
					// Offsets are added to the current yaw and pitch, so they build up from tick
					// to tick rather than setting an absolute angle.
					_ent.m_146922_((float) (entity.m_146908_() + 0.5));
					_ent.m_146926_((float) (entity.m_146909_() + 0.5));
					// Body and head yaw follow the new yaw. f_19859_ and f_19860_ are set to the
					// new yaw and pitch, so the previous and current rotation match.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						// The LivingEntity fields f_20884_ and f_20886_ also take the new yaw.
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
			} else {
				if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 1) {
					{
						Entity _ent = entity;
						// Offsets per cycle: step 1 is (-1, -1), step 2 is (+0.5, +0.5), step 3 is
						// (+0.5, -0.5) and step 4 is (0, +0.5). The first value nets 0 and the
						// second nets -0.5.
						_ent.m_146922_((float) (entity.m_146908_() + -1));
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
				} else {
					if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 2) {
						{
							Entity _ent = entity;
							_ent.m_146922_((float) (entity.m_146908_() + 0.5));
							_ent.m_146926_((float) (entity.m_146909_() + 0.5));
							_ent.m_5618_(_ent.m_146908_());
							_ent.m_5616_(_ent.m_146908_());
							_ent.f_19859_ = _ent.m_146908_();
							_ent.f_19860_ = _ent.m_146909_();
							if (_ent instanceof LivingEntity _entity) {
								_entity.f_20884_ = _entity.m_146908_();
								_entity.f_20886_ = _entity.m_146908_();
							}
						}
					} else {
						if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 3) {
							{
								Entity _ent = entity;
								_ent.m_146922_((float) (entity.m_146908_() + 0.5));
								_ent.m_146926_((float) (entity.m_146909_() + -0.5));
								_ent.m_5618_(_ent.m_146908_());
								_ent.m_5616_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
						} else {
							if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 4) {
								{
									Entity _ent = entity;
									_ent.m_146922_((float) (entity.m_146908_() + 0));
									_ent.m_146926_((float) (entity.m_146909_() + 0.5));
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
									// Step 4 resets the counter, so the next tick raises it to 1
									// and starts again at step 1.
									final double _setval = 0;
									entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.equake1 = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
			// Catches a counter that no branch handles, such as a stored 6 that became 7, and
			// sends it back to 0 so the cycle can resume.
			if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 > 4) {
				{
					final double _setval = 0;
					entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.equake1 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
