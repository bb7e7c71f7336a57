/*
 * Registers thirteen items in one deferred register: the blood item, block items for both blocks,
 * a blood dweller spawn egg, five tools and four armour pieces. Each entry is a supplier, so
 * constructors run only during item registration. The fields must stay below REGISTRY, because
 * their initializers call it while the class loads.
 */
package net.mcreator.theblooddwellerreimagined.init;

import net.mcreator.theblooddwellerreimagined.item.BloodItem;
import net.mcreator.theblooddwellerreimagined.item.Blood_armorArmorItem;
import net.mcreator.theblooddwellerreimagined.item.BloodtoolsAxeItem;
import net.mcreator.theblooddwellerreimagined.item.BloodtoolsHoeItem;
import net.mcreator.theblooddwellerreimagined.item.BloodtoolsPickaxeItem;
import net.mcreator.theblooddwellerreimagined.item.BloodtoolsShovelItem;
import net.mcreator.theblooddwellerreimagined.item.BloodtoolsSwordItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheBloodDwellerReimaginedModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "the_blood_dweller_reimagined");
	public static final RegistryObject<Item> BLOOD = REGISTRY.register("blood", () -> new BloodItem());
	/**
	 * Reading the blocks class's fields here loads that class; the block item itself is built
	 * later, after Forge has registered blocks, which it does before items.
	 */
	public static final RegistryObject<Item> BLOOD_ORE = block(TheBloodDwellerReimaginedModBlocks.BLOOD_ORE);
	public static final RegistryObject<Item> BLOOD_BLOCK = block(TheBloodDwellerReimaginedModBlocks.BLOOD_BLOCK);
	/**
	 * The entity RegistryObject goes in as a supplier instead of calling get(), so the type is
	 * resolved later. -65536 (0xFFFF0000) and -1 (0xFFFFFFFF) are the egg's two colours as packed
	 * ARGB ints.
	 */
	public static final RegistryObject<Item> BLOODDWELLER_SPAWN_EGG = REGISTRY.register("blooddweller_spawn_egg",
			() -> new ForgeSpawnEggItem(TheBloodDwellerReimaginedModEntities.BLOODDWELLER, -65536, -1, new Item.Properties()));
	public static final RegistryObject<Item> BLOODTOOLS_PICKAXE = REGISTRY.register("bloodtools_pickaxe", () -> new BloodtoolsPickaxeItem());
	public static final RegistryObject<Item> BLOODTOOLS_AXE = REGISTRY.register("bloodtools_axe", () -> new BloodtoolsAxeItem());
	public static final RegistryObject<Item> BLOODTOOLS_SWORD = REGISTRY.register("bloodtools_sword", () -> new BloodtoolsSwordItem());
	public static final RegistryObject<Item> BLOODTOOLS_SHOVEL = REGISTRY.register("bloodtools_shovel", () -> new BloodtoolsShovelItem());
	public static final RegistryObject<Item> BLOODTOOLS_HOE = REGISTRY.register("bloodtools_hoe", () -> new BloodtoolsHoeItem());
	/**
	 * Each of the four armour pieces is its own nested class of Blood_armorArmorItem, registered
	 * under its own name.
	 */
	public static final RegistryObject<Item> BLOOD_ARMOR_ARMOR_HELMET = REGISTRY.register("blood_armor_armor_helmet", () -> new Blood_armorArmorItem.Helmet());
	public static final RegistryObject<Item> BLOOD_ARMOR_ARMOR_CHESTPLATE = REGISTRY.register("blood_armor_armor_chestplate", () -> new Blood_armorArmorItem.Chestplate());
	public static final RegistryObject<Item> BLOOD_ARMOR_ARMOR_LEGGINGS = REGISTRY.register("blood_armor_armor_leggings", () -> new Blood_armorArmorItem.Leggings());
	public static final RegistryObject<Item> BLOOD_ARMOR_ARMOR_BOOTS = REGISTRY.register("blood_armor_armor_boots", () -> new Blood_armorArmorItem.Boots());

	/**
	 * Names the item with the m_135815_() string of the block's ID, which exists before
	 * registration. block.get() stays inside the supplier, so it runs only once the block is
	 * registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
