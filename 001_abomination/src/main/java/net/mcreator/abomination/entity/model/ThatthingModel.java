/*
 * Gives GeckoLib the animation, geometry and texture files for drawing ThatthingEntity;
 * BossthingModel points at the same animation and geometry files, so only the texture can differ.
 */
package net.mcreator.abomination.entity.model;

import net.mcreator.abomination.entity.ThatthingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ThatthingModel extends AnimatedGeoModel<ThatthingEntity> {
	@Override
	public ResourceLocation getAnimationResource(ThatthingEntity entity) {
		return new ResourceLocation("abomination", "animations/that_thing.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThatthingEntity entity) {
		return new ResourceLocation("abomination", "geo/that_thing.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThatthingEntity entity) {
		// The path is rebuilt from entity.getTexture() on every call, so a value "x" resolves to
		// abomination:textures/entities/x.png.
		return new ResourceLocation("abomination", "textures/entities/" + entity.getTexture() + ".png");
	}
}
