// Stand-in of Minecraft (not the real library): Ingredient, a set of item stacks a recipe slot accepts.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	/** EMPTY: accepts nothing */
	public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0]);
	private final ItemStack[] items;

	private Ingredient(ItemStack[] items) {
		this.items = items;
	}

	/** of(ItemStack...) */
	public static Ingredient m_43927_(ItemStack... stacks) {
		return new Ingredient(stacks.clone());
	}

	/** true when the stack's item is one of this ingredient's items */
	public boolean test(@Nullable ItemStack stack) {
		if (stack == null || stack.m_41619_())
			return false;
		for (ItemStack s : items)
			if (s.m_41720_() == stack.m_41720_())
				return true;
		return false;
	}
}
