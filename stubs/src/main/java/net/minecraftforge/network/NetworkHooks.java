// Stand-in of Forge (not the real library): NetworkHooks.openScreen, the server opening a menu and the client its screen, in one process.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	/**
	 * The server makes its menu with the provider; the extra data written by extraDataWriter then makes the client's
	 * menu through the menu type's factory, and the client shows the screen registered for that type.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		int id = MenuType.standinNextId();
		Inventory inventory = player.m_150109_();
		AbstractContainerMenu serverMenu = provider.m_7208_(id, inventory, player);
		if (serverMenu == null)
			return;
		FriendlyByteBuf buf = new FriendlyByteBuf();
		extraDataWriter.accept(buf);
		AbstractContainerMenu clientMenu = serverMenu.m_6772_().create(id, inventory, buf);
		MenuType.standinShow(clientMenu, inventory, provider.m_5446_());
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}
}
