// Stand-in of Minecraft (not the real library): WorldGenLevel, the level a feature is placed in.
package net.minecraft.world.level;

public interface WorldGenLevel extends ServerLevelAccessor {
}
