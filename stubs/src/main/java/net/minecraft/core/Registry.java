// Stand-in of Minecraft (not the real library): Registry, only the type a registry key points at (ForgeRegistry holds the entries).
package net.minecraft.core;

public interface Registry<T> {
}
