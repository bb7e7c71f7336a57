// Stand-in of Minecraft (not the real library): Minecraft's mob navigation (no path finding: a straight step toward the destination each tick, stopped only by a door block).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.NodeEvaluator;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PathNavigation {
	protected final Mob f_26494_;
	private Vec3 destination;
	private double speed;
	private final NodeEvaluator nodeEvaluator = new NodeEvaluator();
	private BlockPos blockingDoor;

	public PathNavigation(Mob mob) {
		f_26494_ = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		destination = new Vec3(x, y, z);
		this.speed = speed;
		return true;
	}

	/** getNodeEvaluator */
	public NodeEvaluator m_26575_() {
		return nodeEvaluator;
	}

	/** The door the mob walked into on its last step, or null. */
	public BlockPos standinBlockingDoor() {
		return blockingDoor;
	}

	/** A door: a block whose id ends in _door. */
	public static boolean standinIsDoor(Level level, BlockPos pos) {
		return ForgeRegistries.BLOCKS.getKey(level.m_8055_(pos).m_60734_()).m_135815_().endsWith("_door");
	}

	// one step of MOVEMENT_SPEED x speed blocks, facing the way it goes (horizontal, also vertical without gravity)
	public void standinStep() {
		blockingDoor = null;
		if (destination == null)
			return;
		Mob mob = f_26494_;
		AttributeInstance attr = mob.m_21051_(Attributes.f_22279_);
		double step = (attr == null ? 0 : attr.m_22135_()) * speed;
		double dx = destination.f_82479_ - mob.m_20185_(), dz = destination.f_82481_ - mob.m_20189_();
		double dy = mob.m_20068_() ? destination.f_82480_ - mob.m_20186_() : 0;
		double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (dist <= step) {
			mob.m_6034_(destination.f_82479_, mob.m_20186_() + dy, destination.f_82481_);
			destination = null;
			return;
		}
		if (step <= 0)
			return;
		float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
		mob.m_146922_(yaw);
		mob.m_5618_(yaw);
		mob.m_5616_(yaw);
		double f = step / dist;
		BlockPos next = new BlockPos(mob.m_20185_() + dx * f, mob.m_20186_() + dy * f, mob.m_20189_() + dz * f);
		if (!next.equals(mob.m_20183_()) && standinIsDoor(mob.f_19853_, next)) {
			blockingDoor = next;
			return;
		}
		mob.m_6034_(mob.m_20185_() + dx * f, mob.m_20186_() + dy * f, mob.m_20189_() + dz * f);
	}
}
