// Stand-in of Minecraft (not the real library): Minecraft's hands.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
