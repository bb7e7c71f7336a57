/*
 * Registers the mod's standalone items, plus one block item for each mod block, in a shared
 * deferred item register. Standalone items construct their own item classes. Block items go
 * through block(), which names each block item after its block's registry id, so the block and its
 * item share an id.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.item.BigpoomItem;
import net.mcreator.abomination.item.GlitchfragmentItem;
import net.mcreator.abomination.item.GlitchkeyItem;
import net.mcreator.abomination.item.ThingarmItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AbominationModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"abomination");
	public static final RegistryObject<Item> BIGPOOM = REGISTRY.register("bigpoom", () -> new BigpoomItem());
	public static final RegistryObject<Item> THINGARM = REGISTRY.register("thingarm", () -> new ThingarmItem());
	/**
	 * Passing null as the tab leaves this block item out of the creative tabs, like the other
	 * three block items.
	 */
	public static final RegistryObject<Item> TEXTURENOTFOUND = block(AbominationModBlocks.TEXTURENOTFOUND, null);
	public static final RegistryObject<Item> DRIPSTONEGEN = block(AbominationModBlocks.DRIPSTONEGEN, null);
	public static final RegistryObject<Item> GLITCHFRAGMENT = REGISTRY.register("glitchfragment",
			() -> new GlitchfragmentItem());
	public static final RegistryObject<Item> GLITCHKEY = REGISTRY.register("glitchkey", () -> new GlitchkeyItem());
	public static final RegistryObject<Item> KEYHOLE = block(AbominationModBlocks.KEYHOLE, null);
	public static final RegistryObject<Item> CRAFTER = block(AbominationModBlocks.CRAFTER, null);

	/**
	 * block.get() sits inside the supplier, so the block is resolved only when items are
	 * registered, which Forge does after blocks. Example: the block registered as "keyhole" yields
	 * an item also registered as "keyhole".
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
