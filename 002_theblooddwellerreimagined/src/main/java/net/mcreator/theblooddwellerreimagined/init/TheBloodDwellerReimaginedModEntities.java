/*
 * Declares the blood dweller entity type through a deferred register and supplies its attributes.
 * The type is created lazily, when the register (attached by the mod constructor) handles Forge's
 * entity registration. registerAttributes runs later on the same mod bus and calls
 * BLOODDWELLER.get(), which works only after that registration has completed.
 */
package net.mcreator.theblooddwellerreimagined.init;

import net.mcreator.theblooddwellerreimagined.entity.BlooddwellerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheBloodDwellerReimaginedModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "the_blood_dweller_reimagined");
	/**
	 * The id blooddweller, under the mod namespace, is the one the tests look up for the spawned
	 * mob, its data and its render line.
	 */
	public static final RegistryObject<EntityType<BlooddwellerEntity>> BLOODDWELLER = register("blooddweller",
			EntityType.Builder.<BlooddwellerEntity>m_20704_(BlooddwellerEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f));

	/**
	 * The type is built inside the supplier, so it exists only once Forge fires entity type
	 * registration.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The cast only restates the generic type the builder already carries. The builder is
		// captured by the supplier and built only when the register calls it.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type without attributes cannot be spawned.
		event.put(BLOODDWELLER.get(), BlooddwellerEntity.createAttributes().m_22265_());
	}
}
