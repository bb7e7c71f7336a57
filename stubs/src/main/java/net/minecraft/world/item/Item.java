// Stand-in of Minecraft (not the real library): Item, an item type with its properties and the hooks the game calls.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.extensions.IForgeItem;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike, IForgeItem {
	private final int maxDamage;
	@Nullable
	final CreativeModeTab category;

	public Item(Item.Properties properties) {
		this.maxDamage = properties.maxDamage;
		this.category = properties.category;
	}

	public Item m_5456_() {
		return this;
	}

	/** getMaxDamage; 0 = cannot be damaged */
	public int m_41462_() {
		return maxDamage;
	}

	/** getItemCategory (1.19.2) */
	@Nullable
	public CreativeModeTab m_41471_() {
		return category;
	}

	/** useOn: right-click on a block. */
	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	/** use: right-click in the air. */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return new InteractionResultHolder<>(InteractionResult.PASS, player.m_21120_(hand));
	}

	/** inventoryTick: each tick for each stack in a player's inventory. */
	public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	/** hurtEnemy: after the holder hit a living entity with it. */
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	/** appendHoverText */
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	/** Forge: hands the client extensions (e.g. a custom renderer) to the consumer. */
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
	}

	/** The melee damage the stack adds to the holder's base attack damage (0 for plain items). */
	public static float standinAttackDamage(ItemStack stack) {
		return stack.m_41619_() ? 0 : stack.m_41720_().standinDamage();
	}

	float standinDamage() {
		return 0;
	}

	public String toString() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? getClass().getSimpleName() : id.toString();
	}

	public static class Properties {
		int maxDamage;
		@Nullable
		CreativeModeTab category;

		/** stacksTo */
		public Item.Properties m_41487_(int max) {
			if (maxDamage > 0)
				throw new RuntimeException("Unable to have damage AND stack.");
			return this;
		}

		/** defaultDurability: only when no durability is set yet */
		public Item.Properties m_41499_(int damage) {
			return maxDamage == 0 ? m_41503_(damage) : this;
		}

		/** durability: also makes the item unstackable */
		public Item.Properties m_41503_(int damage) {
			maxDamage = damage;
			return this;
		}

		/** tab (1.19.2); null = no tab */
		public Item.Properties m_41491_(@Nullable CreativeModeTab tab) {
			category = tab;
			return this;
		}

		/** rarity */
		public Item.Properties m_41497_(Rarity r) {
			return this;
		}

		/** fireResistant */
		public Item.Properties m_41486_() {
			return this;
		}
	}
}
