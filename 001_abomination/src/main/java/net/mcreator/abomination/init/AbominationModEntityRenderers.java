/*
 * Binds a renderer factory to each of five mod entity types when the client fires the renderer
 * registration event on the mod bus. The Dist.CLIENT value keeps this class from being loaded on a
 * dedicated server, where renderer classes do not exist.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.client.renderer.BossthingRenderer;
import net.mcreator.abomination.client.renderer.HerobrineRenderer;
import net.mcreator.abomination.client.renderer.ThatthingRenderer;
import net.mcreator.abomination.client.renderer.ThingtrapRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AbominationModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each get() resolves an entity type from AbominationModEntities, so entity registration
		// has to have finished before this event runs.
		event.registerEntityRenderer(AbominationModEntities.THINGTRAP.get(), ThingtrapRenderer::new);
		event.registerEntityRenderer(AbominationModEntities.THATTHING.get(), ThatthingRenderer::new);
		event.registerEntityRenderer(AbominationModEntities.BOSSTHING.get(), BossthingRenderer::new);
		// BIGPOOM uses the vanilla thrown-item renderer rather than one of the mod's own renderer
		// classes.
		event.registerEntityRenderer(AbominationModEntities.BIGPOOM.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(AbominationModEntities.HEROBRINE.get(), HerobrineRenderer::new);
	}
}
