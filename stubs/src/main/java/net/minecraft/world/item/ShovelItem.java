// Stand-in of Minecraft (not the real library): ShovelItem, a shovel (mines #minecraft:mineable/shovel).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;

public class ShovelItem extends DiggerItem {
	public ShovelItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(attackDamageModifier, attackSpeedModifier, tier, BlockTags.create(new ResourceLocation("mineable/shovel")), properties);
	}
}
