// Stand-in of Minecraft (not the real library): Minecraft's OverlayTexture.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** pack(0, 10): no hurt tint, no white flash. */
	public static final int f_118083_ = 10 << 16;
}
