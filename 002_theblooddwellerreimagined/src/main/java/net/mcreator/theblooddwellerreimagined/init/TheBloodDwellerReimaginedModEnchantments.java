/*
 * Holds the deferred enchantment register with one entry. BloodbloodEnchantment is constructed
 * only when the enchantment registry event runs, and BLOODBLOOD.get() works only after that.
 */
package net.mcreator.theblooddwellerreimagined.init;

import net.mcreator.theblooddwellerreimagined.enchantment.BloodbloodEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheBloodDwellerReimaginedModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "the_blood_dweller_reimagined");
	public static final RegistryObject<Enchantment> BLOODBLOOD = REGISTRY.register("bloodblood", () -> new BloodbloodEnchantment());
}
