// Stand-in of Minecraft (not the real library): Minecraft's door-breaking goal: a mob whose navigation may open doors and that walked into a door breaks it after 240 ticks next to it, while doMobGriefing is on (the stand-in's world plays on normal difficulty).
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;

public class BreakDoorGoal extends Goal {
	private static final int DOOR_BREAK_TIME = 240;
	protected final Mob f_25189_;
	private final Predicate<Difficulty> validDifficulties;
	private BlockPos doorPos;
	private int breakTime;

	public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) {
		this.f_25189_ = mob;
		this.validDifficulties = validDifficulties;
	}

	@Override
	public boolean m_8036_() {
		PathNavigation navigation = f_25189_.m_21573_();
		doorPos = navigation.standinBlockingDoor();
		return doorPos != null && navigation.m_26575_().standinCanOpenDoors() && f_25189_.f_19853_.m_46469_().m_46207_(GameRules.f_46132_)
				&& validDifficulties.test(Difficulty.NORMAL);
	}

	@Override
	public void m_8056_() {
		breakTime = 0;
	}

	// canContinueToUse: the door still stands within 2 blocks of the mob
	@Override
	public boolean m_8045_() {
		double dx = doorPos.m_123341_() + 0.5 - f_25189_.m_20185_(), dy = doorPos.m_123342_() + 0.5 - f_25189_.m_20186_(), dz = doorPos.m_123343_() + 0.5 - f_25189_.m_20189_();
		return breakTime <= DOOR_BREAK_TIME && PathNavigation.standinIsDoor(f_25189_.f_19853_, doorPos) && dx * dx + dy * dy + dz * dz < 4.0
				&& validDifficulties.test(Difficulty.NORMAL);
	}

	@Override
	public void m_8037_() {
		if (++breakTime == DOOR_BREAK_TIME)
			f_25189_.f_19853_.m_7731_(doorPos, Blocks.f_50016_.m_49966_(), 3);
	}
}
