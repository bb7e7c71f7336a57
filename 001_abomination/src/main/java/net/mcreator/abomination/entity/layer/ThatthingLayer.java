/*
 * Overlays an entity with a second GeckoLib pass of the that_thing geometry, using the glowthing
 * texture; BossthingLayer draws the same geometry with glowthing1. The parent renderer passed to
 * the constructor provides the model lookup and performs the draw.
 */
package net.mcreator.abomination.entity.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

import software.bernie.geckolib3.renderers.geo.GeoLayerRenderer;
import software.bernie.geckolib3.renderers.geo.IGeoRenderer;

public class ThatthingLayer extends GeoLayerRenderer {
	private static final ResourceLocation LAYER = new ResourceLocation("abomination", "textures/entities/glowthing.png");
	private static final ResourceLocation MODEL = new ResourceLocation("abomination", "geo/that_thing.geo.json");

	public ThatthingLayer(IGeoRenderer<?> entityRendererIn) {
		super((IGeoRenderer<Entity>) entityRendererIn);
	}

	@Override
	public void render(PoseStack matrixStackIn, MultiBufferSource bufferIn, int packedLightIn,
			Entity entityLivingBaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch) {
		// The render type is keyed to the overlay texture, and the buffer fetched for this type is
		// what render writes into.
		RenderType cameo = RenderType.m_110488_(LAYER);
		matrixStackIn.m_85836_();
		matrixStackIn.m_85841_((float) (1 * 1.0), (float) (1 * 1.0), (float) (1 * 1.0));
		matrixStackIn.m_85837_(0 * 1.0, 0 * 1.0, 0 * 1.0);
		// The four final 1f arguments are the colour and alpha multipliers, so the texture is
		// drawn with its own colours.
		this.getRenderer().render(this.getEntityModel().getModel(MODEL), entityLivingBaseIn, partialTicks, cameo,
				matrixStackIn, bufferIn, bufferIn.m_6299_(cameo), packedLightIn, OverlayTexture.f_118083_, 1f, 1f, 1f,
				1f);
		matrixStackIn.m_85849_();
	}
}
