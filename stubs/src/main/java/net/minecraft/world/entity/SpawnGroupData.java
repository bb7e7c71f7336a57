// Stand-in of Minecraft (not the real library): Minecraft's data shared by a spawned group.
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
