/*
 * Registers one spawn egg item under the "abomination" namespace through its own deferred item
 * register, which AbominationModGeckoLibEntities attaches to the mod event bus during mod
 * construction.
 */
package net.mcreator.abomination.entity.spawneggs;

import net.mcreator.abomination.init.AbominationModEntities;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GeckoLibSpawnEggs {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"abomination");
	/**
	 * The egg gets the HEROBRINE entity type holder, -1 for both colour arguments, and null for
	 * the properties call that AbominationModItems.block passes its tab to.
	 */
	public static final RegistryObject<Item> HEROBRINE = REGISTRY.register("herobrine_spawn_egg",
			() -> new ForgeSpawnEggItem(AbominationModEntities.HEROBRINE, -1, -1, new Item.Properties().m_41491_(null)));
}
