// Stand-in of Minecraft (not the real library): BlockState, one block without properties.
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One property-less state per block, where Minecraft has a state per combination of property
 * values.
 */
public class BlockState {
	// Block tags the mods test, with the vanilla blocks in each (by block id).
	private static final Map<String, Set<String>> TAGS = Map.of(
			"minecraft:logs", Set.of("minecraft:oak_log", "minecraft:spruce_log", "minecraft:birch_log", "minecraft:jungle_log",
					"minecraft:acacia_log", "minecraft:dark_oak_log", "minecraft:mangrove_log", "minecraft:crimson_stem", "minecraft:warped_stem"),
			"minecraft:wooden_stairs", Set.of("minecraft:oak_stairs", "minecraft:spruce_stairs", "minecraft:birch_stairs", "minecraft:jungle_stairs",
					"minecraft:acacia_stairs", "minecraft:dark_oak_stairs", "minecraft:mangrove_stairs", "minecraft:crimson_stairs", "minecraft:warped_stairs"),
			"minecraft:wooden_doors", Set.of("minecraft:oak_door", "minecraft:spruce_door", "minecraft:birch_door", "minecraft:jungle_door",
					"minecraft:acacia_door", "minecraft:dark_oak_door", "minecraft:mangrove_door", "minecraft:crimson_door", "minecraft:warped_door"),
			"minecraft:needs_iron_tool", Set.of("minecraft:gold_block", "minecraft:emerald_block"),
			"minecraft:needs_diamond_tool", Set.of("minecraft:ancient_debris"));

	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public Material m_60767_() {
		return block.properties.material;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
		// Tags come from the fixed TAGS table rather than data packs; unknown tags give false.
		Set<String> members = TAGS.get(tag.f_203868_().toString());
		return id != null && members != null && members.contains(id.toString());
	}

	public String toString() {
		ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
		return String.valueOf(id);
	}
}
