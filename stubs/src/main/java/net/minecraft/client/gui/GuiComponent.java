// Stand-in of Minecraft (not the real library): Minecraft's GuiComponent; a blit is logged, not drawn.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import standin.Log;

public abstract class GuiComponent {
	/** Set by standin.ClientFrame while a screen renders for the first time, so each screen's blits are logged once. */
	public static boolean standinLogBlits;

	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		if (standinLogBlits)
			Log.log("blit", RenderSystem.standinShaderTexture(0) + " " + x + " " + y + " " + width + " " + height);
	}
}
