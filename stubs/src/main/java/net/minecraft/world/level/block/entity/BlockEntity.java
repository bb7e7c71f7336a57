// Stand-in of Minecraft (not the real library): BlockEntity (no block in the stand-in has one).
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
