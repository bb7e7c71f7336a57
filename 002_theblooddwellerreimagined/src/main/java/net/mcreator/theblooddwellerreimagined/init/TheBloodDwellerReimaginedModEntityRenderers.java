/*
 * On the client only, binds the blood dweller entity type to its renderer when Forge asks for
 * entity renderers on the mod event bus.
 */
package net.mcreator.theblooddwellerreimagined.init;

import net.mcreator.theblooddwellerreimagined.client.renderer.BlooddwellerRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class TheBloodDwellerReimaginedModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// BLOODDWELLER.get() needs the entity type already registered when this fires; the
		// constructor reference serves as the renderer factory.
		event.registerEntityRenderer(TheBloodDwellerReimaginedModEntities.BLOODDWELLER.get(), BlooddwellerRenderer::new);
	}
}
