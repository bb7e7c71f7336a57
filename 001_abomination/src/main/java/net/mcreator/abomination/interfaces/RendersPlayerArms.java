/*
 * Lets a caller switch arm rendering and decide, per hand and item pair, whether hands render.
 */
package net.mcreator.abomination.interfaces;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public interface RendersPlayerArms {
    void setRenderArms(boolean shouldRender);

    boolean shouldAllowHandRender(ItemStack itemBelow, ItemStack itemAbove, InteractionHand hand);
}
