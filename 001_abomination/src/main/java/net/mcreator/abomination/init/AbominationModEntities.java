/*
 * Declares the mod's five entity types and queues them in a deferred register under the
 * "abomination" namespace. Each field is a handle whose type is built only when REGISTRY runs its
 * registration, so the handles hold nothing before then.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.entity.BigpoomEntity;
import net.mcreator.abomination.entity.BossthingEntity;
import net.mcreator.abomination.entity.HerobrineEntity;
import net.mcreator.abomination.entity.ThatthingEntity;
import net.mcreator.abomination.entity.ThingtrapEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Commands select @e[type=abomination:thatthing], so the "thatthing" id must not change.
 */
public class AbominationModEntities {
	/**
	 * Holds every entry below; nothing is registered until this register is attached to an event
	 * bus.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "abomination");
	/**
	 * Each builder takes a factory and a category, turns on velocity sync, sets the tracking range
	 * in blocks and the update interval in ticks, and ends with hitbox width and height; this one
	 * is 0.8 wide and 0.4 tall.
	 */
	public static final RegistryObject<EntityType<ThingtrapEntity>> THINGTRAP = register("thingtrap",
			EntityType.Builder.<ThingtrapEntity>m_20704_(ThingtrapEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).m_20699_(0.8f, 0.4f));
	public static final RegistryObject<EntityType<ThatthingEntity>> THATTHING = register("thatthing",
			EntityType.Builder.<ThatthingEntity>m_20704_(ThatthingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(128).setUpdateInterval(3).m_20699_(0.7f, 2.4f));
	public static final RegistryObject<EntityType<BossthingEntity>> BOSSTHING = register("bossthing",
			EntityType.Builder.<BossthingEntity>m_20704_(BossthingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(128).setUpdateInterval(3).m_20699_(1.2f, 3.6f));
	/**
	 * The only MISC entry, and the only one updated every tick (interval 1) rather than every 3.
	 */
	public static final RegistryObject<EntityType<BigpoomEntity>> BIGPOOM = register("bigpoom",
			EntityType.Builder.<BigpoomEntity>m_20704_(BigpoomEntity::new, MobCategory.MISC).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HerobrineEntity>> HEROBRINE = register("herobrine",
			EntityType.Builder.<HerobrineEntity>m_20704_(HerobrineEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is finished lazily inside the supplier when registration runs, with the
		// registry name passed as its id; the cast only narrows the generic type.
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}
}
