/*
 * Declares the mod's block register and its two blocks. Each constructor sits in a supplier, so it
 * runs only when Forge fires block registration for this deferred register.
 */
package net.mcreator.theblooddwellerreimagined.init;

import net.mcreator.theblooddwellerreimagined.block.BloodBlockBlock;
import net.mcreator.theblooddwellerreimagined.block.BloodOreBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheBloodDwellerReimaginedModBlocks {
	/**
	 * Each register call stores only a supplier; calling get() on the returned object before
	 * registration has run fails.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "the_blood_dweller_reimagined");
	public static final RegistryObject<Block> BLOOD_ORE = REGISTRY.register("blood_ore", () -> new BloodOreBlock());
	public static final RegistryObject<Block> BLOOD_BLOCK = REGISTRY.register("blood_block", () -> new BloodBlockBlock());
}
