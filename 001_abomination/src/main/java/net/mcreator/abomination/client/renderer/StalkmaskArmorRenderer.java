/*
 * Draws the stalkmask item as worn armour through GeckoLib. StalkmaskModel supplies the geometry,
 * animation and texture, and the constructor ties named bones in that model to the wearer's body
 * parts.
 */
package net.mcreator.abomination.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.abomination.item.StalkmaskItem;
import net.mcreator.abomination.item.model.StalkmaskModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public class StalkmaskArmorRenderer extends GeoArmorRenderer<StalkmaskItem> {
	/**
	 * GeckoLib looks up each of these strings as a bone name in the model from StalkmaskModel to
	 * follow the matching body part, so renaming a bone in the model file means changing its
	 * string here.
	 */
	public StalkmaskArmorRenderer() {
		super(new StalkmaskModel());
		this.headBone = "armorHead";
		this.bodyBone = "armorBody";
		this.rightArmBone = "armorRightArm";
		this.leftArmBone = "armorLeftArm";
		this.rightLegBone = "armorRightLeg";
		this.leftLegBone = "armorLeftLeg";
		this.rightBootBone = "armorRightBoot";
		this.leftBootBone = "armorLeftBoot";
	}

	@Override
	public RenderType getRenderType(StalkmaskItem animatable, float partialTick, PoseStack poseStack,
			MultiBufferSource bufferSource, VertexConsumer buffer, int packedLight, ResourceLocation texture) {
		// The texture argument is ignored; the render type is built from getTextureLocation for
		// the item, which resolves through the model passed to the constructor.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
