// Stand-in of Minecraft (not the real library): MenuProvider, a menu maker with a title (what NetworkHooks.openScreen opens).
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor {
	/** getDisplayName */
	Component m_5446_();
}
