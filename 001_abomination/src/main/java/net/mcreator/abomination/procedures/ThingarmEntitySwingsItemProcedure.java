/*
 * When the swinging entity fails the m_6144_ check, a ThingarmItem stack gets geckoAnim set to
 * "eater" in its NBT, and for a Player the held item and 40 go to m_36335_().m_41524_.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.item.ThingarmItem;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ThingarmEntitySwingsItemProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!entity.m_6144_()) {
			if ((itemstack).m_41720_() instanceof ThingarmItem) {
				itemstack.m_41784_().m_128359_("geckoAnim", "eater");
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_((itemstack).m_41720_(), (int) 40);
		}
	}
}
