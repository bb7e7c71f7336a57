// Stand-in of Minecraft (not the real library): ArmorMaterial of both versions: 1.19.2 per equipment slot, 1.20.1 per armor type; a material implements its own version's members.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.crafting.Ingredient;

public interface ArmorMaterial {
	/** 1.19.2 getDurabilityForSlot */
	default int m_7366_(EquipmentSlot slot) {
		throw new UnsupportedOperationException("1.19.2 member not implemented by " + getClass().getName());
	}

	/** 1.19.2 getDefenseForSlot */
	default int m_7365_(EquipmentSlot slot) {
		throw new UnsupportedOperationException("1.19.2 member not implemented by " + getClass().getName());
	}

	/** 1.20.1 getDurabilityForType */
	default int m_266425_(ArmorItem.Type type) {
		throw new UnsupportedOperationException("1.20.1 member not implemented by " + getClass().getName());
	}

	/** 1.20.1 getDefenseForType */
	default int m_7366_(ArmorItem.Type type) {
		throw new UnsupportedOperationException("1.20.1 member not implemented by " + getClass().getName());
	}

	/** getEnchantmentValue */
	int m_6646_();

	/** getEquipSound */
	SoundEvent m_7344_();

	/** getRepairIngredient */
	Ingredient m_6230_();

	/** getName */
	String m_6082_();

	/** getToughness */
	float m_6651_();

	/** getKnockbackResistance */
	float m_6649_();
}
