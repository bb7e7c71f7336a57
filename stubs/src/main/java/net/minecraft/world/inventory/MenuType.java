// Stand-in of Minecraft (not the real library): MenuType, a registered menu kind made through Forge's IContainerFactory.
package net.minecraft.world.inventory;

import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
	private static int containerCounter;
	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	/** Makes the client side of the menu from the extra data the server sent. */
	public T create(int containerId, Inventory inventory, @Nullable FriendlyByteBuf extraData) {
		return factory.create(containerId, inventory, extraData);
	}

	/**
	 * The console's `open`: the server opens this menu for the player at pos, i.e. the pos goes into the extra data,
	 * the menu is made through the factory and the client shows its screen.
	 */
	public T standinOpen(ServerPlayer player, BlockPos pos) {
		FriendlyByteBuf buf = new FriendlyByteBuf();
		buf.m_130064_(pos);
		T menu = create(standinNextId(), player.m_150109_(), buf);
		ResourceLocation id = ForgeRegistries.MENU_TYPES.getKey(this);
		standinShow(menu, player.m_150109_(), Component.m_237113_(String.valueOf(id)));
		return menu;
	}

	/** The next container id (1..100, as a server player counts them). */
	public static int standinNextId() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	/** The client opens the screen registered for the menu's type (nothing when there is none). */
	public static void standinShow(AbstractContainerMenu menu, Inventory inventory, Component title) {
		Screen screen = MenuScreens.standinCreate(menu.m_6772_(), menu, inventory, title);
		if (screen != null)
			Minecraft.m_91087_().m_91152_(screen);
	}

	public String toString() {
		return String.valueOf(ForgeRegistries.MENU_TYPES.getKey(this));
	}
}
