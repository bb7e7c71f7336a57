// Stand-in of Forge (not the real library): IForgeItem, Forge's extra item hooks (defaults do nothing).
package net.minecraftforge.common.extensions;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IForgeItem {
	/** Called each tick for each worn armor piece. */
	default void onArmorTick(ItemStack stack, Level level, Player player) {
	}

	/** Called when the holder swings the item; true cancels the swing. */
	default boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
		return false;
	}
}
