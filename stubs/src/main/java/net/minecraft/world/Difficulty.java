// Stand-in of Minecraft (not the real library): Minecraft's difficulty levels.
package net.minecraft.world;

public enum Difficulty {
	PEACEFUL, EASY, NORMAL, HARD
}
