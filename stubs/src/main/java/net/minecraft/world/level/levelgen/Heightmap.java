// Stand-in of Minecraft (not the real library): Heightmap, only its type names (used for spawn placements).
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
