/*
 * Client renderer for HerobrineEntity: GeoEntityRenderer draws it through a HerobrineModel, the
 * inherited f_114477_ is set to 0.5, and a HerobrineLayer is added as an extra render layer for
 * the entity.
 */
package net.mcreator.abomination.client.renderer;

import net.mcreator.abomination.entity.HerobrineEntity;
import net.mcreator.abomination.entity.layer.HerobrineLayer;
import net.mcreator.abomination.entity.model.HerobrineModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class HerobrineRenderer extends GeoEntityRenderer<HerobrineEntity> {
	public HerobrineRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HerobrineModel());
		this.f_114477_ = 0.5f;
		this.addLayer(new HerobrineLayer(this));
	}
}
