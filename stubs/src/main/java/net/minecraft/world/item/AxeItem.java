// Stand-in of Minecraft (not the real library): AxeItem, an axe (mines #minecraft:mineable/axe).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;

public class AxeItem extends DiggerItem {
	public AxeItem(Tier tier, float attackDamageModifier, float attackSpeedModifier, Item.Properties properties) {
		super(attackDamageModifier, attackSpeedModifier, tier, BlockTags.create(new ResourceLocation("mineable/axe")), properties);
	}
}
