/*
 * Draws ThingtrapEntity through GeoEntityRenderer with a ThingtrapModel and sets f_114477_ to 0.5;
 * unlike the other three entity renderers it adds no extra layer.
 */
package net.mcreator.abomination.client.renderer;

import net.mcreator.abomination.entity.ThingtrapEntity;
import net.mcreator.abomination.entity.model.ThingtrapModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ThingtrapRenderer extends GeoEntityRenderer<ThingtrapEntity> {
	public ThingtrapRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ThingtrapModel());
		this.f_114477_ = 0.5f;
	}
}
