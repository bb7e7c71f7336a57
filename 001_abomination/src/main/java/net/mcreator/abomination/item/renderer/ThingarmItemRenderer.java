/*
 * Draws ThingarmItem with GeckoLib's GeoItemRenderer, which takes its geometry, texture and
 * animation from a new ThingarmItemModel.
 */
package net.mcreator.abomination.item.renderer;

import net.mcreator.abomination.item.ThingarmItem;
import net.mcreator.abomination.item.model.ThingarmItemModel;

import software.bernie.geckolib3.renderers.geo.GeoItemRenderer;

public class ThingarmItemRenderer extends GeoItemRenderer<ThingarmItem> {
	public ThingarmItemRenderer() {
		super(new ThingarmItemModel());
	}
}
