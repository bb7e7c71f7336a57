/*
 * Each call deals 0.3 "insanity" damage and nudges the entity's rotation, using equake1 in
 * PLAYER_VARIABLES_CAPABILITY as a phase counter. The counter is raised first, and its new value
 * picks the step: 1 adds -2 to yaw and pitch, 2 adds +1 to both, 3 adds +1 to yaw, and 4 adds +1
 * to pitch then resets the counter to 0. Four calls make one cycle. The 0 branch runs only when
 * the value read after the increment is 0.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TweakingOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Damage is applied before the counter moves, on every call, through a source marked by
		// m_19380_.
		if (entity instanceof LivingEntity _entity)
			_entity.m_6469_(new DamageSource("insanity").m_19380_(), (float) 0.3);
		{
			// The new value comes from the current read, or from the fallback default if the
			// capability is absent. It is written only through ifPresent, and the tests below
			// re-read it, so they see the raised value.
			double _setval = (entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 + 1;
			entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.equake1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// shake the view through a repeating sequence of small rotations
		if ((entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).equake1 == 0) {
			{
				// Over one full cycle, yaw changes by -2+1+1+0 = 0 and pitch by -2+1+0+1 = 0.
				Entity _ent = entity;
				_ent.m_146922_(entity.m_146908_() + 1);
				_ent.m_146926_(entity.m_146909_() + 1);
				// Each branch copies the new yaw into m_5618_, m_5616_, f_19859_ and, for a
				// LivingEntity, f_20884_ and f_20886_, and the new pitch into f_19860_. This keeps
				// all these fields equal to the rotation just set.
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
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
				// This is the first step of a normal cycle, reached when the stored value was 0.
				// Its -2 cancels the two +1 steps each axis receives in branches 2 to 4.
				_ent.m_146922_(entity.m_146908_() + -2);
				_ent.m_146926_(entity.m_146909_() + -2);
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
				_ent.m_146922_(entity.m_146908_() + 1);
				_ent.m_146926_(entity.m_146909_() + 1);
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
				_ent.m_146922_(entity.m_146908_() + 1);
				// The +0 leaves pitch unchanged, so this step turns yaw only.
				_ent.m_146926_(entity.m_146909_() + 0);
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
				_ent.m_146922_(entity.m_146908_() + 0);
				_ent.m_146926_(entity.m_146909_() + 1);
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
				// After the reset, the next call raises the counter to 1 and restarts with branch
				// 1. For example, stored 3 becomes 4, branch 4 runs, 0 is stored, and the next
				// call reads 1.
				double _setval = 0;
				entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.equake1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// This catches values above 4, such as a stored 7 raised to 8, which match no branch and
		// are reset to 0 without any rotation. A value just reset by branch 4 reads 0 here and is
		// left alone.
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
