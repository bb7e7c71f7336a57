/*
 * Defines the four blood armor pieces as subclasses of one abstract item. Each constructor call
 * creates its own ArmorMaterial out of fixed tables and constants. Per-slot values are looked up
 * by the slot index of the piece's type, so the subclasses differ only in the type they pass. The
 * material's ingredient reads the blood item from the item registry, so it works only once items
 * are registered.
 */
package net.mcreator.theblooddwellerreimagined.item;

import net.mcreator.theblooddwellerreimagined.init.TheBloodDwellerReimaginedModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Blood_armorArmorItem extends ArmorItem {
	public Blood_armorArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			// Tables are indexed by slot index: 0 boots, 1 leggings, 2 chestplate, 3 helmet.
			public int m_266425_(ArmorItem.Type type) {
				// For example, the helmet is index 3, so 11 * 40 = 440, and the boots are index 0,
				// so 13 * 40 = 520.
				return new int[]{13, 15, 16, 11}[type.m_266308_().m_20749_()] * 40;
			}

			public int m_7366_(ArmorItem.Type type) {
				// For example, a full set gives 3 + 6 + 8 + 3 = 20, with the helmet and boots at 3
				// each.
				return new int[]{3, 6, 8, 3}[type.m_266308_().m_20749_()];
			}

			public int m_6646_() {
				return 9;
			}

			public SoundEvent m_7344_() {
				// Looked up by id on each call, so the result is whatever the sound registry holds
				// for that name at that moment.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_generic"));
			}

			public Ingredient m_6230_() {
				// Builds a new ingredient from the blood item on each call. BLOOD.get() needs
				// items to be registered already, so this must not run during item construction.
				return Ingredient.m_43927_(new ItemStack(TheBloodDwellerReimaginedModItems.BLOOD.get()));
			}

			public String m_6082_() {
				return "blood_armor_armor";
			}

			public float m_6651_() {
				return 0f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Helmet extends Blood_armorArmorItem {
		public Helmet() {
			// Each piece gets fresh default properties, and the type passed here selects its entry
			// in every table above.
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends Blood_armorArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends Blood_armorArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends Blood_armorArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
