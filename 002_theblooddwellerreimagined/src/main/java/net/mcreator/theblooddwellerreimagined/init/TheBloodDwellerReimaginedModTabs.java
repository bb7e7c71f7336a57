/*
 * Adds the mod's items to existing creative tabs. Forge fires the contents-building event on the
 * mod bus for each tab, and the handler finds which tab it is and appends that tab's items. A tab
 * key not listed falls through every branch and gets nothing.
 */
package net.mcreator.theblooddwellerreimagined.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheBloodDwellerReimaginedModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_blood_dweller_reimagined");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Keys are compared with ==, which relies on each tab's key being one shared instance. Any
		// one key matches at most one branch.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOOD.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// Blocks are added through the value of m_5456_() on the registered block, so both
			// blocks must already be registered when this event runs.
			tabData.m_246326_(TheBloodDwellerReimaginedModBlocks.BLOOD_ORE.get().m_5456_());
			tabData.m_246326_(TheBloodDwellerReimaginedModBlocks.BLOOD_BLOCK.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOODDWELLER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			// Entries appear in the order of these calls. The sword is placed in the next branch
			// with the armour, not with the other four tools.
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOODTOOLS_PICKAXE.get());
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOODTOOLS_AXE.get());
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOODTOOLS_SHOVEL.get());
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOODTOOLS_HOE.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOODTOOLS_SWORD.get());
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOOD_ARMOR_ARMOR_HELMET.get());
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOOD_ARMOR_ARMOR_CHESTPLATE.get());
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOOD_ARMOR_ARMOR_LEGGINGS.get());
			tabData.m_246326_(TheBloodDwellerReimaginedModItems.BLOOD_ARMOR_ARMOR_BOOTS.get());
		}
	}
}
