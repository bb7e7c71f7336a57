/*
 * Registers a GeckoLib-animated helmet item and its armor renderer. During mod construction the
 * nested item register is attached to the mod bus through enqueueWork. On the client, the
 * AddLayers event maps StalkmaskItem to a supplier of StalkmaskArmorRenderer, so GeckoLib can
 * create that renderer for the helmet.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.client.renderer.StalkmaskArmorRenderer;
import net.mcreator.abomination.item.StalkmaskItem;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "abomination", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbominationModGeckoLibArmors {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		// The bus is read here on the calling thread and captured by the lambda. The register must
		// be attached before the item registry event fires, or the helmet is never created.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		event.enqueueWork(() -> GeckoLibArmorItems.REGISTRY.register(bus));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.AddLayers event) {
		GeoArmorRenderer.registerArmorRenderer(StalkmaskItem.class, () -> new StalkmaskArmorRenderer());
	}

	public class GeckoLibArmorItems {
		public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
				"abomination");
		/**
		 * The helmet is built for the head slot, and the supplier runs only when the item registry
		 * fires.
		 */
		public static final RegistryObject<StalkmaskItem> STALKMASK_HELMET = REGISTRY.register("stalkmask_helmet",
				() -> new StalkmaskItem(EquipmentSlot.HEAD,
						new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41486_()));
	}
}
