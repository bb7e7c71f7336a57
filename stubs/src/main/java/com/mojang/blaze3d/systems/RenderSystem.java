// Stand-in of Minecraft (not the real library): Minecraft's RenderSystem, keeping the render state screens set (nothing is drawn).
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
	private static final float[] shaderColor = {1, 1, 1, 1};
	private static boolean blend;

	public static void m_157429_(float r, float g, float b, float a) {
		shaderColor[0] = r;
		shaderColor[1] = g;
		shaderColor[2] = b;
		shaderColor[3] = a;
	}

	public static void m_69478_() {
		blend = true;
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
		blend = false;
	}

	public static void m_157456_(int unit, ResourceLocation texture) {
		shaderTextures[unit] = texture;
	}

	/** The texture last bound to a unit (what a blit draws from), or null. */
	public static ResourceLocation standinShaderTexture(int unit) {
		return shaderTextures[unit];
	}
}
