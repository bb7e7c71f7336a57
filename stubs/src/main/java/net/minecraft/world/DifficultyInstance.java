// Stand-in of Minecraft (not the real library): Minecraft's local difficulty (only passed along to finalizeSpawn).
package net.minecraft.world;

public class DifficultyInstance {
}
