/*
 * Tells GeckoLib which animation, geometry and texture files ThingtrapEntity uses; the thingmine
 * animation and geometry are fixed, and only the texture is chosen per entity.
 */
package net.mcreator.abomination.entity.model;

import net.mcreator.abomination.entity.ThingtrapEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ThingtrapModel extends AnimatedGeoModel<ThingtrapEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThingtrapEntity entity) {
		return new ResourceLocation("abomination", "animations/thingmine.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThingtrapEntity entity) {
		return new ResourceLocation("abomination", "geo/thingmine.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThingtrapEntity entity) {
		// The texture file name comes from the entity's getTexture, so a name n resolves to
		// textures/entities/n.png under the abomination namespace.
		return new ResourceLocation("abomination", "textures/entities/" + entity.getTexture() + ".png");
	}
}
