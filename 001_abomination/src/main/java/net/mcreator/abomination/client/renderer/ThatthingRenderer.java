/*
 * Client renderer for ThatthingEntity: GeoEntityRenderer draws it through a ThatthingModel, the
 * inherited f_114477_ is set to 0.5, and a ThatthingLayer is added as an extra render layer.
 */
package net.mcreator.abomination.client.renderer;

import net.mcreator.abomination.entity.ThatthingEntity;
import net.mcreator.abomination.entity.layer.ThatthingLayer;
import net.mcreator.abomination.entity.model.ThatthingModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class ThatthingRenderer extends GeoEntityRenderer<ThatthingEntity> {
	public ThatthingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ThatthingModel());
		this.f_114477_ = 0.5f;
		this.addLayer(new ThatthingLayer(this));
	}
}
