// Stand-in of Minecraft (not the real library): Minecraft's use result with the resulting object.
package net.minecraft.world;

public class InteractionResultHolder<T> {
	public InteractionResultHolder(InteractionResult result, T object) {
	}
}
