/*
 * Declares the mod's four blocks in a deferred block register under the "abomination" namespace.
 * Each supplier builds its block only when the register fires, which needs the register attached
 * to the mod event bus first; calling get() on a RegistryObject before then fails.
 * AbominationModItems reuses these same RegistryObjects to register a matching item for each
 * block.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.block.CrafterBlock;
import net.mcreator.abomination.block.DripstonegenBlock;
import net.mcreator.abomination.block.KeyholeBlock;
import net.mcreator.abomination.block.TexturenotfoundBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AbominationModBlocks {
	/**
	 * Registry names must be unique within this register; two entries with the same name make
	 * registration fail.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"abomination");
	public static final RegistryObject<Block> TEXTURENOTFOUND = REGISTRY.register("texturenotfound",
			() -> new TexturenotfoundBlock());
	public static final RegistryObject<Block> DRIPSTONEGEN = REGISTRY.register("dripstonegen",
			() -> new DripstonegenBlock());
	public static final RegistryObject<Block> KEYHOLE = REGISTRY.register("keyhole", () -> new KeyholeBlock());
	public static final RegistryObject<Block> CRAFTER = REGISTRY.register("crafter", () -> new CrafterBlock());
}
