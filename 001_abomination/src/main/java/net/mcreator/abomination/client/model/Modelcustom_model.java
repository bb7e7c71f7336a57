/*
 * Builds the mesh for the modelcustom_model layer: a single part, bb_main, holding one 16 by 16 by
 * 16 cube at -8..8 on x and z and -16..0 on y, posed with a y offset of 24, so the cube spans 8 to
 * 24 in model space.
 */
package net.mcreator.abomination.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;

public class Modelcustom_model {
	/**
	 * Renderers that bake this layer need createBodyLayer registered under it first.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("abomination", "modelcustom_model"), "main");

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// The 64 by 64 size must match the texture; the cube's box UVs, starting at 0,0, take a 64
		// by 32 area of it.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}
}
