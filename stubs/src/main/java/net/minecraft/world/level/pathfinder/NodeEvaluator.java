// Stand-in of Minecraft (not the real library): Minecraft's path node evaluator; only whether the mob's paths may lead through doors.
package net.minecraft.world.level.pathfinder;

public class NodeEvaluator {
	private boolean canOpenDoors;

	/** setCanOpenDoors */
	public void m_77355_(boolean canOpenDoors) {
		this.canOpenDoors = canOpenDoors;
	}

	public boolean standinCanOpenDoors() {
		return canOpenDoors;
	}
}
