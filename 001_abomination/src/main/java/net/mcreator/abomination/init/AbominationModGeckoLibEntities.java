/*
 * Wires the four GeckoLib entities into mod startup on the mod event bus. At construction it
 * attaches the spawn-egg register. At common setup it runs each entity's static init through
 * enqueueWork. When attribute creation fires it supplies each entity type's attribute map.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.entity.BossthingEntity;
import net.mcreator.abomination.entity.HerobrineEntity;
import net.mcreator.abomination.entity.ThatthingEntity;
import net.mcreator.abomination.entity.ThingtrapEntity;
import net.mcreator.abomination.entity.spawneggs.GeckoLibSpawnEggs;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod.EventBusSubscriber(modid = "abomination", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbominationModGeckoLibEntities {
	@SubscribeEvent
	public static void register(FMLConstructModEvent event) {
		event.enqueueWork(() -> GeckoLibSpawnEggs.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus()));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork runs these calls on the main thread after setup rather than on the parallel
		// setup thread. They execute in the order listed, after the registries are filled.
		event.enqueueWork(() -> {
			ThingtrapEntity.init();
			ThatthingEntity.init();
			BossthingEntity.init();
			HerobrineEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each of the four living entity types needs an attribute entry here. The value put is
		// built from that entity's createAttributes() result.
		event.put(AbominationModEntities.THINGTRAP.get(), ThingtrapEntity.createAttributes().m_22265_());
		event.put(AbominationModEntities.THATTHING.get(), ThatthingEntity.createAttributes().m_22265_());
		event.put(AbominationModEntities.BOSSTHING.get(), BossthingEntity.createAttributes().m_22265_());
		event.put(AbominationModEntities.HEROBRINE.get(), HerobrineEntity.createAttributes().m_22265_());
	}
}
