// Stand-in of GeckoLib (not the real library): GeckoLib's GeoModel (no .geo.json is loaded: it only names its file).
package software.bernie.geckolib3.geo.render.built;

import net.minecraft.resources.ResourceLocation;

public class GeoModel {
	public final ResourceLocation standinLocation;

	public GeoModel(ResourceLocation location) {
		this.standinLocation = location;
	}
}
