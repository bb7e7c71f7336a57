/*
 * Registers six container menu types under the "abomination" namespace with a deferred register.
 * Each type is built by IForgeMenuType.create from a menu constructor reference, which lets the
 * server send extra data with the open request and passes it to that constructor on the client.
 * AbominationModScreens pairs each of these types with a screen class on the client.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.world.inventory.AltargMenu;
import net.mcreator.abomination.world.inventory.GpilegMenu;
import net.mcreator.abomination.world.inventory.GpillargMenu;
import net.mcreator.abomination.world.inventory.MainMenu;
import net.mcreator.abomination.world.inventory.Nut1Menu;
import net.mcreator.abomination.world.inventory.PoleheadMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AbominationModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"abomination");
	/**
	 * The referenced constructor must accept the window id, player inventory and extra-data buffer
	 * that the Forge menu factory passes in.
	 */
	public static final RegistryObject<MenuType<MainMenu>> MAIN = REGISTRY.register("main",
			() -> IForgeMenuType.create(MainMenu::new));
	public static final RegistryObject<MenuType<Nut1Menu>> NUT_1 = REGISTRY.register("nut_1",
			() -> IForgeMenuType.create(Nut1Menu::new));
	public static final RegistryObject<MenuType<PoleheadMenu>> POLEHEAD = REGISTRY.register("polehead",
			() -> IForgeMenuType.create(PoleheadMenu::new));
	public static final RegistryObject<MenuType<GpilegMenu>> GPILEG = REGISTRY.register("gpileg",
			() -> IForgeMenuType.create(GpilegMenu::new));
	public static final RegistryObject<MenuType<GpillargMenu>> GPILLARG = REGISTRY.register("gpillarg",
			() -> IForgeMenuType.create(GpillargMenu::new));
	public static final RegistryObject<MenuType<AltargMenu>> ALTARG = REGISTRY.register("altarg",
			() -> IForgeMenuType.create(AltargMenu::new));
}
