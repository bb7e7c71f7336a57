// Stand-in of Minecraft (not the real library): Blocks, the vanilla blocks the mods name plus a few common ones.
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;

public class Blocks {
	private static final Map<ResourceLocation, Block> VANILLA = new LinkedHashMap<>();

	public static final Block f_50016_ = add("air", Material.f_76296_, 0, 0);
	public static final Block f_50041_ = add("white_wool", Material.f_76272_, 0.8f, 0.8f);
	public static final Block f_50074_ = add("gold_block", Material.f_76279_, 3, 6);
	public static final Block f_50083_ = add("fire", Material.f_76309_, 0, 0);
	public static final Block f_50134_ = add("netherrack", Material.f_76278_, 0.4f, 0.4f);
	public static final Block f_50174_ = add("redstone_torch", Material.f_76310_, 0, 0);
	public static final Block f_50268_ = add("emerald_block", Material.f_76279_, 5, 6);
	public static final Block f_50273_ = add("beacon", Material.f_76275_, 3, 3);
	public static final Block f_50283_ = add("quartz_pillar", Material.f_76278_, 0.8f, 0.8f);
	public static final Block f_50330_ = add("redstone_block", Material.f_76279_, 5, 6);
	public static final Block f_50652_ = add("cobblestone", Material.f_76278_, 2, 6);
	public static final Block f_50722_ = add("ancient_debris", Material.f_76279_, 30, 1200);

	static {
		// Not named by the mods; here so the console can build what their jobs test for.
		add("stone", Material.f_76278_, 1.5f, 6);
		add("dirt", Material.f_76314_, 0.5f, 0.5f);
		add("grass_block", Material.f_76315_, 0.6f, 0.6f);
		add("oak_planks", Material.f_76320_, 2, 3);
		add("oak_log", Material.f_76320_, 2, 2);
		add("oak_stairs", Material.f_76320_, 2, 3);
		add("oak_door", Material.f_76320_, 3, 3);
		add("oak_leaves", Material.f_76274_, 0.2f, 0.2f);
		add("glass", Material.f_76275_, 0.3f, 0.3f);
		add("white_carpet", Material.f_76299_, 0.1f, 0.1f);
		add("water", Material.f_76305_, 100, 100);
		add("lava", Material.f_76307_, 100, 100);
	}

	private static Block add(String path, Material material, float destroyTime, float resistance) {
		Block block = new Block(BlockBehaviour.Properties.m_60939_(material).m_60913_(destroyTime, resistance));
		VANILLA.put(new ResourceLocation("minecraft", path), block);
		return block;
	}

	/** Every vanilla block of the stand-in by id, in order, for the block registry to pre-fill. */
	public static Map<ResourceLocation, Block> standinVanilla() {
		return Collections.unmodifiableMap(VANILLA);
	}
}
