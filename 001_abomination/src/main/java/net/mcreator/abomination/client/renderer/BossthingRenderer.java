/*
 * Client renderer for BossthingEntity: GeoEntityRenderer draws the entity through a
 * BossthingModel, the constructor sets the inherited f_114477_ to 0.5, and a BossthingLayer is
 * added to render alongside the base model.
 */
package net.mcreator.abomination.client.renderer;

import net.mcreator.abomination.entity.BossthingEntity;
import net.mcreator.abomination.entity.layer.BossthingLayer;
import net.mcreator.abomination.entity.model.BossthingModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class BossthingRenderer extends GeoEntityRenderer<BossthingEntity> {
	public BossthingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BossthingModel());
		this.f_114477_ = 0.5f;
		this.addLayer(new BossthingLayer(this));
	}
}
