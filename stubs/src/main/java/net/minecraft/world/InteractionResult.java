// Stand-in of Minecraft (not the real library): Minecraft's result of a use action.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS, FAIL
}
