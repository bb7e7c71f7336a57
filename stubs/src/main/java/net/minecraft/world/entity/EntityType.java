// Stand-in of Minecraft (not the real library): Minecraft's entity type (factory, category, size), with the vanilla types the mods name.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds a factory, width and height per type, and registers a subset of vanilla types by id in
 * declaration order. The real type also keeps its category, fire immunity and tracking settings,
 * which the builder here drops.
 */
public class EntityType<T extends Entity> {
	private static final Map<ResourceLocation, EntityType<?>> VANILLA = new LinkedHashMap<>();
	public static final EntityType<Player> f_20532_ = vanilla("player", null, MobCategory.MISC, 0.6f, 1.8f);
	public static final EntityType<ItemEntity> f_20461_ = vanilla("item", ItemEntity::new, MobCategory.MISC, 0.25f, 0.25f);
	public static final EntityType<ExperienceOrb> f_20570_ = vanilla("experience_orb", ExperienceOrb::new, MobCategory.MISC, 0.5f, 0.5f);
	public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, MobCategory.MISC, 0, 0);
	public static final EntityType<FallingBlockEntity> f_20450_ = vanilla("falling_block", FallingBlockEntity::new, MobCategory.MISC, 0.98f, 0.98f);
	public static final EntityType<ArmorStand> f_20529_ = vanilla("armor_stand", ArmorStand::new, MobCategory.MISC, 0.5f, 1.975f);
	public static final EntityType<Pig> f_20510_ = vanilla("pig", Pig::new, MobCategory.CREATURE, 0.9f, 0.9f);
	public static final EntityType<Cow> f_20557_ = vanilla("cow", Cow::new, MobCategory.CREATURE, 0.9f, 1.4f);
	public static final EntityType<Sheep> f_20520_ = vanilla("sheep", Sheep::new, MobCategory.CREATURE, 0.9f, 1.3f);
	public static final EntityType<Chicken> f_20555_ = vanilla("chicken", Chicken::new, MobCategory.CREATURE, 0.4f, 0.7f);
	public static final EntityType<Horse> f_20457_ = vanilla("horse", Horse::new, MobCategory.CREATURE, 1.3964844f, 1.6f);
	public static final EntityType<Cod> f_20556_ = vanilla("cod", Cod::new, MobCategory.WATER_AMBIENT, 0.5f, 0.3f);
	public static final EntityType<Salmon> f_20519_ = vanilla("salmon", Salmon::new, MobCategory.WATER_AMBIENT, 0.7f, 0.4f);
	public static final EntityType<Creeper> f_20558_ = vanilla("creeper", Creeper::new, MobCategory.MONSTER, 0.6f, 1.7f);
	public static final EntityType<Evoker> f_20568_ = vanilla("evoker", Evoker::new, MobCategory.MONSTER, 0.6f, 1.95f);
	public static final EntityType<Pillager> f_20513_ = vanilla("pillager", Pillager::new, MobCategory.MONSTER, 0.6f, 1.95f);
	public static final EntityType<Vindicator> f_20493_ = vanilla("vindicator", Vindicator::new, MobCategory.MONSTER, 0.6f, 1.95f);

	private final EntityFactory<T> factory;
	private final float width, height;
	private ResourceLocation vanillaId;

	// the category only matters to vanilla's spawner caps, which the stand-in does not rebuild
	private EntityType(@Nullable EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String id, @Nullable EntityFactory<T> factory, MobCategory category, float width, float height) {
		EntityType<T> type = new EntityType<>(factory, category, width, height);
		type.vanillaId = new ResourceLocation("minecraft", id);
		VANILLA.put(type.vanillaId, type);
		return type;
	}

	// the vanilla types by id, for the ENTITY_TYPES registry to pre-fill
	public static Map<ResourceLocation, EntityType<?>> standinVanilla() {
		return VANILLA;
	}

	public ResourceLocation standinId() {
		return vanillaId != null ? vanillaId : ForgeRegistries.ENTITY_TYPES.getKey(this);
	}

	@Nullable
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	@Override
	public String toString() {
		return String.valueOf(standinId());
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		// Forge's network settings: nothing crosses a network here
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public EntityType<T> m_20712_(String id) {
			return new EntityType<>(factory, category, width, height);
		}
	}
}
