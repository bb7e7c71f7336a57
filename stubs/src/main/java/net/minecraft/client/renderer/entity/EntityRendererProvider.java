// Stand-in of Minecraft (not the real library): Minecraft's EntityRendererProvider and its Context.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import standin.ClientFrame;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context context);

	class Context {
		/** bakeLayer: the part tree of a registered layer definition. */
		public ModelPart m_174023_(ModelLayerLocation layer) {
			return ClientFrame.standinBakeLayer(layer);
		}
	}
}
