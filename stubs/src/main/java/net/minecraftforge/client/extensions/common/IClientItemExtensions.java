// Stand-in of Forge (not the real library): Forge's IClientItemExtensions (an item's client rendering hooks).
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;

public interface IClientItemExtensions {
	/** The item's custom renderer; null here means the plain item model (nothing to run). */
	default BlockEntityWithoutLevelRenderer getCustomRenderer() {
		return null;
	}
}
