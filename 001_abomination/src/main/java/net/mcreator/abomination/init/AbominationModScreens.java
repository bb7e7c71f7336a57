/*
 * During client setup, links each of the six menu types from AbominationModMenus to its screen
 * class. Once linked, opening a menu of that type on the client shows the matching screen.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.client.gui.AltargScreen;
import net.mcreator.abomination.client.gui.GpilegScreen;
import net.mcreator.abomination.client.gui.GpillargScreen;
import net.mcreator.abomination.client.gui.MainScreen;
import net.mcreator.abomination.client.gui.Nut1Screen;
import net.mcreator.abomination.client.gui.PoleheadScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AbominationModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs these MenuScreens calls on the main thread, since client setup itself
		// may run off it. The menu types' get() calls are valid here because registries are filled
		// before setup events.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(AbominationModMenus.MAIN.get(), MainScreen::new);
			MenuScreens.m_96206_(AbominationModMenus.NUT_1.get(), Nut1Screen::new);
			MenuScreens.m_96206_(AbominationModMenus.POLEHEAD.get(), PoleheadScreen::new);
			MenuScreens.m_96206_(AbominationModMenus.GPILEG.get(), GpilegScreen::new);
			MenuScreens.m_96206_(AbominationModMenus.GPILLARG.get(), GpillargScreen::new);
			MenuScreens.m_96206_(AbominationModMenus.ALTARG.get(), AltargScreen::new);
		});
	}
}
