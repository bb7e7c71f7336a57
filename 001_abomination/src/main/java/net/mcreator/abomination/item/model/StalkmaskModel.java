/*
 * Gives GeckoLib the mask's animation, geometry and texture files in the abomination namespace,
 * returning one fixed path from each getter whatever item instance is passed.
 */
package net.mcreator.abomination.item.model;

import net.mcreator.abomination.item.StalkmaskItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class StalkmaskModel extends AnimatedGeoModel<StalkmaskItem> {
	@Override
	public ResourceLocation getAnimationResource(StalkmaskItem object) {
		return new ResourceLocation("abomination", "animations/stalk.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StalkmaskItem object) {
		return new ResourceLocation("abomination", "geo/stalk.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StalkmaskItem object) {
		return new ResourceLocation("abomination", "textures/items/masktexrage.png");
	}
}
