// Stand-in of Minecraft (not the real library): Minecraft's ItemTransforms (only the transform type).
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
	public enum TransformType {
		THIRD_PERSON_RIGHT_HAND
	}
}
