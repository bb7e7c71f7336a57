// Stand-in of GeckoLib (not the real library): GeckoLib's GeoItemRenderer (animations run, nothing is drawn).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

public class GeoItemRenderer<T extends Item & IAnimatable> extends BlockEntityWithoutLevelRenderer implements IGeoRenderer<T> {
	protected AnimatedGeoModel<T> modelProvider;
	protected ItemStack currentItemStack;

	public GeoItemRenderer(AnimatedGeoModel<T> modelProvider) {
		this.modelProvider = modelProvider;
	}

	@Override
	public GeoModelProvider<T> getGeoModelProvider() {
		return modelProvider;
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return modelProvider.getTextureResource(animatable);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void m_108829_(ItemStack stack, ItemTransforms.TransformType transformType, PoseStack poseStack, MultiBufferSource bufferSource,
			int packedLight, int packedOverlay) {
		// transformType and packedOverlay are dropped here; GeckoLib handles the GUI view with its
		// own lighting.
		render((T) stack.m_41720_(), poseStack, bufferSource, packedLight, stack);
	}

	/** The stack's own animation data: instances are keyed by the stack's identity. */
	public void render(T animatable, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ItemStack stack) {
		this.currentItemStack = stack;
		GeoModel model = modelProvider.getModel(modelProvider.getModelResource(animatable));
		// The partial tick is fixed at 0 here, where GeckoLib passes the client's current frame
		// time.
		AnimationEvent<T> event = new AnimationEvent<>(animatable, 0, 0, 0, false, List.of(stack));
		modelProvider.standinAnimate(animatable, System.identityHashCode(stack), event, String.valueOf(ForgeRegistries.ITEMS.getKey(animatable)));
		poseStack.m_85836_();
		RenderSystem.m_157456_(0, getTextureLocation(animatable));
		RenderType type = getRenderType(animatable, 0, poseStack, bufferSource, null, packedLight, getTextureLocation(animatable));
		render(model, animatable, 0, type, poseStack, bufferSource, bufferSource.m_6299_(type), packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
	}
}
