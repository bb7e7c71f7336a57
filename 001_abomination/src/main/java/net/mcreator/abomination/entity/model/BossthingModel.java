/*
 * Gives GeckoLib the animation, geometry and texture files for drawing BossthingEntity; the
 * animation and geometry are the same files ThatthingModel uses, so only the texture can differ.
 */
package net.mcreator.abomination.entity.model;

import net.mcreator.abomination.entity.BossthingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BossthingModel extends AnimatedGeoModel<BossthingEntity> {
	@Override
	public ResourceLocation getAnimationResource(BossthingEntity entity) {
		return new ResourceLocation("abomination", "animations/that_thing.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BossthingEntity entity) {
		return new ResourceLocation("abomination", "geo/that_thing.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BossthingEntity entity) {
		// The path is rebuilt from entity.getTexture() on every call, so a value "x" resolves to
		// abomination:textures/entities/x.png.
		return new ResourceLocation("abomination", "textures/entities/" + entity.getTexture() + ".png");
	}
}
