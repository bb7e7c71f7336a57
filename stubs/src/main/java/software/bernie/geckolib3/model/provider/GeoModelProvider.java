// Stand-in of GeckoLib (not the real library): GeckoLib's GeoModelProvider (models are not loaded from files).
package software.bernie.geckolib3.model.provider;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoModel;

public abstract class GeoModelProvider<T> {
	private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();

	public GeoModel getModel(ResourceLocation location) {
		return MODELS.computeIfAbsent(location, GeoModel::new);
	}

	public abstract ResourceLocation getModelResource(T object);

	public abstract ResourceLocation getTextureResource(T object);
}
