/*
 * Tells GeckoLib which animation, geometry and texture files HerobrineEntity uses; the first two
 * are fixed, and only the texture changes per entity.
 */
package net.mcreator.abomination.entity.model;

import net.mcreator.abomination.entity.HerobrineEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class HerobrineModel extends AnimatedGeoModel<HerobrineEntity> {
	@Override
	public ResourceLocation getAnimationResource(HerobrineEntity entity) {
		return new ResourceLocation("abomination", "animations/hero.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HerobrineEntity entity) {
		return new ResourceLocation("abomination", "geo/hero.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HerobrineEntity entity) {
		// The name from getTexture is placed into the path, so a name n resolves to
		// textures/entities/n.png in the abomination namespace, and a file by that name must
		// exist.
		return new ResourceLocation("abomination", "textures/entities/" + entity.getTexture() + ".png");
	}
}
