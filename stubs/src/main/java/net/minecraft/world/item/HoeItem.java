// Stand-in of Minecraft (not the real library): HoeItem, a hoe (mines #minecraft:mineable/hoe).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;

public class HoeItem extends DiggerItem {
	public HoeItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super((float) attackDamageModifier, attackSpeedModifier, tier, BlockTags.create(new ResourceLocation("mineable/hoe")), properties);
	}
}
