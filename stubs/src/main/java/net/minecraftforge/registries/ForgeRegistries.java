// Stand-in of Forge (not the real library): ForgeRegistries, the registries the mods use, with their vanilla entries.
package net.minecraftforge.registries;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = make("block", Blocks::standinVanilla, null);
	public static final IForgeRegistry<Item> ITEMS = make("item", Items::standinVanilla, null);
	public static final IForgeRegistry<MobEffect> MOB_EFFECTS = make("mob_effect", MobEffects::standinVanilla, null);
	/** A minecraft: sound the stand-in lacks is made on lookup; a mod's sound never is. */
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", null,
			id -> id.m_135827_().equals("minecraft") ? new SoundEvent(id) : null);
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = make("enchantment", null, null);
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = make("entity_type", EntityType::standinVanilla, null);
	public static final IForgeRegistry<MenuType<?>> MENU_TYPES = make("menu", null, null);
	public static final IForgeRegistry<Feature<?>> FEATURES = make("worldgen/feature", null, null);
	/** Vanilla's creative tab registry (1.20.1); reached through DeferredRegister.create(Registries.f_279569_, ..). */
	static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_, null, null);

	/** In Forge's registration order; DeferredRegister fills the later phase's registers in this order. */
	static final List<IForgeRegistry<?>> ORDER = List.of(BLOCKS, ITEMS, MOB_EFFECTS, SOUND_EVENTS, ENCHANTMENTS, ENTITY_TYPES, MENU_TYPES, FEATURES,
			CREATIVE_MODE_TABS);

	private static <V> IForgeRegistry<V> make(String name, Supplier<? extends Map<ResourceLocation, ? extends V>> vanilla, Function<ResourceLocation, V> onMissing) {
		return new ForgeRegistry<V>(ResourceKey.m_135788_(new ResourceLocation(name)), vanilla, onMissing);
	}

	/** The registry with this key, or null. */
	@SuppressWarnings("unchecked")
	static <V> IForgeRegistry<V> standinByKey(ResourceKey<? extends Registry<V>> key) {
		for (IForgeRegistry<?> r : ORDER)
			if (((ForgeRegistry<?>) r).standinKey() == key)
				return (IForgeRegistry<V>) r;
		return null;
	}
}
