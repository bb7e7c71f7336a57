// Stand-in of GeckoLib (not the real library): GeckoLib's IGeoRenderer (bones are not drawn).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public interface IGeoRenderer<T> {
	GeoModelProvider<T> getGeoModelProvider();

	ResourceLocation getTextureLocation(T animatable);

	/**
	 * Empty in this stub, so nothing is drawn; GeckoLib's default walks the model's bones and
	 * draws their cubes.
	 */
	default void render(GeoModel model, T animatable, float partialTick, RenderType type, PoseStack poseStack,
			@Nullable MultiBufferSource bufferSource, @Nullable VertexConsumer buffer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
	}

	default RenderType getRenderType(T animatable, float partialTick, PoseStack poseStack, @Nullable MultiBufferSource bufferSource,
			@Nullable VertexConsumer buffer, int packedLight, ResourceLocation texture) {
		return RenderType.m_110473_(texture);
	}
}
