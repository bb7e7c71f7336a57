/*
 * Client screen for GpilegMenu that draws two textured images, draws no labels and handles one key
 * itself. It copies the menu's world, position and player when built and shares the menu's static
 * guistate map. m_7856_ and m_7379_ switch a flag on f_91068_ on and off.
 */
package net.mcreator.abomination.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.abomination.world.inventory.GpilegMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GpilegScreen extends AbstractContainerScreen<GpilegMenu> {
	/**
	 * Same map object as GpilegMenu.guistate, so entries put in by either class are seen by both.
	 */
	private final static HashMap<String, Object> guistate = GpilegMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public GpilegScreen(GpilegMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("abomination:textures/screens/gpileg.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("abomination:textures/screens/base_profile_screenshot_2023.11.30ehtthrehetr_-_21.15.46.20.png"));
		// This rectangle contains the first one and, drawn later, lies over it wherever opaque:
		// from offset -287,-129 at 727 by 411 it reaches 727-287-176=264 pixels past the first
		// image's right edge and 411-129-166=116 past its bottom.
		this.m_93133_(ms, this.f_97735_ + -287, this.f_97736_ + -129, 0, 0, 727, 411, 727, 411);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is consumed here: m_6915_ runs on the player and super never sees the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set back to false in m_7379_; keep the two calls paired or the flag stays on.
		f_96541_.f_91068_.m_90926_(true);
	}
}
