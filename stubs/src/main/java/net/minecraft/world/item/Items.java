// Stand-in of Minecraft (not the real library): Items, the vanilla items the mods name, plus a block item for every vanilla block.
package net.minecraft.world.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	private static final Map<ResourceLocation, Item> VANILLA = new LinkedHashMap<>();

	public static final Item f_41852_ = add("air", new Item(new Item.Properties()));
	public static final Item f_42409_ = add("flint_and_steel", new Item(new Item.Properties().m_41503_(64)));
	public static final Item f_42485_ = add("porkchop", new Item(new Item.Properties()));
	public static final Item f_42526_ = add("cod", new Item(new Item.Properties()));
	public static final Item f_42527_ = add("salmon", new Item(new Item.Properties()));
	public static final Item f_42579_ = add("beef", new Item(new Item.Properties()));
	public static final Item f_42581_ = add("chicken", new Item(new Item.Properties()));
	public static final Item f_42583_ = add("rotten_flesh", new Item(new Item.Properties()));
	public static final Item f_42658_ = add("mutton", new Item(new Item.Properties()));

	static {
		for (Map.Entry<ResourceLocation, Block> e : Blocks.standinVanilla().entrySet())
			if (e.getValue() != Blocks.f_50016_)
				VANILLA.put(e.getKey(), new BlockItem(e.getValue(), new Item.Properties()));
	}

	private static Item add(String path, Item item) {
		VANILLA.put(new ResourceLocation("minecraft", path), item);
		return item;
	}

	/** Every vanilla item of the stand-in by id, in order, for the item registry to pre-fill. */
	public static Map<ResourceLocation, Item> standinVanilla() {
		return Collections.unmodifiableMap(VANILLA);
	}
}
