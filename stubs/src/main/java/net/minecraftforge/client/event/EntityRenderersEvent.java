// Stand-in of Forge (not the real library): Forge's EntityRenderersEvent (renderers and layer definitions go to standin.ClientFrame).
package net.minecraftforge.client.event;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;
import standin.ClientFrame;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			ClientFrame.standinRegisterLayer(layerLocation, supplier);
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
			ClientFrame.standinRegisterRenderer(entityType, provider);
		}
	}

	/** Posted once the renderers exist: constructing it builds them (layer definitions baked, providers called). */
	public static class AddLayers extends EntityRenderersEvent {
		public AddLayers() {
			ClientFrame.standinCreateRenderers();
		}
	}
}
