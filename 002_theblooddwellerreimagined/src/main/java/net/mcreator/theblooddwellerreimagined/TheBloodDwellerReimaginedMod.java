/*
 * Entry point that the loader builds from the @Mod annotation. Its constructor fetches the mod
 * event bus and attaches the block, item, entity, enchantment and creative-tab registers to it,
 * and those registers add their entries when the bus fires registration events. The entity init
 * class also subscribes itself to the same mod bus for attribute creation.
 */
package net.mcreator.theblooddwellerreimagined;

import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModBlocks;
import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModEnchantments;
import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModEntities;
import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModItems;
import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("the_blood_dweller_reimagined")
public class TheBloodDwellerReimaginedMod {
	public static final String MODID = "the_blood_dweller_reimagined";

	/**
	 * Attaches every register of the mod to its event bus; nothing is registered until this has
	 * run.
	 */
	public TheBloodDwellerReimaginedMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TheBloodDwellerReimaginedModBlocks.REGISTRY.register(bus);
		TheBloodDwellerReimaginedModItems.REGISTRY.register(bus);
		TheBloodDwellerReimaginedModEntities.REGISTRY.register(bus);
		TheBloodDwellerReimaginedModEnchantments.REGISTRY.register(bus);
		TheBloodDwellerReimaginedModTabs.REGISTRY.register(bus);
	}
}
