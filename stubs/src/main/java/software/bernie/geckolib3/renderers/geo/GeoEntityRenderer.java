// Stand-in of GeckoLib (not the real library): GeckoLib's GeoEntityRenderer (animations run, nothing is drawn).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;
import software.bernie.geckolib3.model.provider.data.EntityModelData;
import standin.ClientFrame;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> implements IGeoRenderer<T> {
	protected final AnimatedGeoModel<T> modelProvider;
	protected final List<GeoLayerRenderer<T>> layerRenderers = new ArrayList<>();

	protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
		super(renderManager);
		this.modelProvider = modelProvider;
	}

	public final boolean addLayer(GeoLayerRenderer<T> layer) {
		return layerRenderers.add(layer);
	}

	@Override
	public GeoModelProvider<T> getGeoModelProvider() {
		return modelProvider;
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return modelProvider.getTextureResource(animatable);
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return getTextureLocation(animatable);
	}

	@Override
	public void m_7392_(T animatable, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		// Unlike GeckoLib, no body rotation, scaling or translation is applied to poseStack before
		// the model and the layers.
		poseStack.m_85836_();
		float limbSwing = ClientFrame.standinLimbSwing(animatable);
		float limbSwingAmount = ClientFrame.standinLimbSwingAmount(animatable);
		EntityModelData data = new EntityModelData();
		// Only headPitch is set, from the current pitch without partial-tick blending; netHeadYaw
		// stays 0 and layers get 0, where GeckoLib fills both from interpolated rotations.
		data.headPitch = animatable.m_146909_();
		AnimationEvent<T> event = new AnimationEvent<>(animatable, limbSwing, limbSwingAmount, partialTick,
				!(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F), List.of(data));
		GeoModel model = modelProvider.getModel(modelProvider.getModelResource(animatable));
		modelProvider.standinAnimate(animatable, animatable.m_19879_(), event, animatable.toString());
		RenderSystem.m_157456_(0, getTextureLocation(animatable));
		RenderType type = getRenderType(animatable, partialTick, poseStack, bufferSource, null, packedLight, getTextureLocation(animatable));
		render(model, animatable, partialTick, type, poseStack, bufferSource, bufferSource.m_6299_(type), packedLight,
				OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (GeoLayerRenderer<T> layer : layerRenderers)
			layer.render(poseStack, bufferSource, packedLight, animatable, limbSwing, limbSwingAmount, partialTick,
					animatable.f_19797_ + partialTick, 0, data.headPitch);
		poseStack.m_85849_();
		super.m_7392_(animatable, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}
}
