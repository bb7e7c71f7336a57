// Stand-in of Minecraft (not the real library): Minecraft's "entity shown as an item" interface.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	ItemStack m_7846_();
}
