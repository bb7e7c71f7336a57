/*
 * Supplies the texture location used to draw the blood dweller. Each call builds the same
 * namespaced path under textures/entities, and the spawn test checks that this renderer class is
 * the one drawing the spawned mob.
 */
package net.mcreator.theblooddwellerreimagined.client.renderer;

import net.mcreator.theblooddwellerreimagined.entity.BlooddwellerEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BlooddwellerRenderer extends EntityRenderer<BlooddwellerEntity> {
	public BlooddwellerRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public ResourceLocation m_5478_(BlooddwellerEntity entity) {
		return new ResourceLocation("the_blood_dweller_reimagined:textures/entities/blooddweller.png");
	}
}
