// Stand-in of Minecraft (not the real library): Minecraft's NBT tag type.
package net.minecraft.nbt;

public interface Tag {
}
