/*
 * Gives GeckoLib the arm item's animation, geometry and texture files in the abomination
 * namespace. Each getter returns one fixed path whatever instance is passed, so renaming an asset
 * file means changing its string here.
 */
package net.mcreator.abomination.item.model;

import net.mcreator.abomination.item.ThingarmItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class ThingarmItemModel extends AnimatedGeoModel<ThingarmItem> {
	@Override
	public ResourceLocation getAnimationResource(ThingarmItem animatable) {
		return new ResourceLocation("abomination", "animations/thingarm.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ThingarmItem animatable) {
		return new ResourceLocation("abomination", "geo/thingarm.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ThingarmItem animatable) {
		return new ResourceLocation("abomination", "textures/items/that-thing-minecraft-creepypasta-on-planetminecraft-rage.png");
	}
}
