// Stand-in of GeckoLib (not the real library): GeckoLib's GeoArmorRenderer (animations run, nothing is drawn).
package software.bernie.geckolib3.renderers.geo;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoModel;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.model.provider.GeoModelProvider;

/**
 * Unlike GeckoLib's, where this class is a HumanoidModel, it is no model here and only implements
 * IGeoRenderer.
 */
public abstract class GeoArmorRenderer<T extends ArmorItem & IAnimatable> implements IGeoRenderer<T> {
	private static final Map<Class<? extends ArmorItem>, Supplier<GeoArmorRenderer>> CONSTRUCTORS = new HashMap<>();
	private static final Map<Class<? extends ArmorItem>, GeoArmorRenderer> RENDERERS = new HashMap<>();

	protected final AnimatedGeoModel<T> modelProvider;
	protected T currentArmorItem;
	protected LivingEntity entityLiving;
	protected ItemStack itemStack;
	protected EquipmentSlot armorSlot;

	/**
	 * These bone names are never read in this stub; GeckoLib uses them to fit the bones to the
	 * wearer and to hide the pieces of other slots.
	 */
	public String headBone = "armorHead";
	public String bodyBone = "armorBody";
	public String rightArmBone = "armorRightArm";
	public String leftArmBone = "armorLeftArm";
	public String rightLegBone = "armorRightLeg";
	public String leftLegBone = "armorLeftLeg";
	public String rightBootBone = "armorRightBoot";
	public String leftBootBone = "armorLeftBoot";

	public GeoArmorRenderer(AnimatedGeoModel<T> modelProvider) {
		this.modelProvider = modelProvider;
	}

	public static void registerArmorRenderer(Class<? extends ArmorItem> itemClass, Supplier<GeoArmorRenderer> rendererConstructor) {
		CONSTRUCTORS.put(itemClass, rendererConstructor);
		RENDERERS.remove(itemClass);
	}

	/** The renderer registered for that item class (one instance, made on first use), or null. */
	public static GeoArmorRenderer getRenderer(Class<? extends ArmorItem> itemClass, Entity wearer) {
		// The wearer is ignored here, so all wearers share one renderer per item class; GeckoLib
		// keeps a renderer per wearer.
		Supplier<GeoArmorRenderer> constructor = CONSTRUCTORS.get(itemClass);
		return constructor == null ? null : RENDERERS.computeIfAbsent(itemClass, c -> constructor.get());
	}

	@Override
	public GeoModelProvider<T> getGeoModelProvider() {
		return modelProvider;
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable) {
		return modelProvider.getTextureResource(animatable);
	}

	@SuppressWarnings("unchecked")
	public GeoArmorRenderer<T> setCurrentItem(LivingEntity entity, ItemStack itemStack, EquipmentSlot armorSlot) {
		this.entityLiving = entity;
		this.itemStack = itemStack;
		this.armorSlot = armorSlot;
		this.currentArmorItem = (T) itemStack.m_41720_();
		return this;
	}

	/** Extra data of the AnimationEvent: the stack, the wearer and the slot. Instances are keyed by the stack's identity. */
	public void render(float partialTick, PoseStack poseStack, VertexConsumer buffer, int packedLight) {
		GeoModel model = modelProvider.getModel(modelProvider.getModelResource(currentArmorItem));
		AnimationEvent<T> event = new AnimationEvent<>(currentArmorItem, 0, 0, partialTick, false, List.of(itemStack, entityLiving, armorSlot));
		modelProvider.standinAnimate(currentArmorItem, System.identityHashCode(itemStack), event,
				String.valueOf(ForgeRegistries.ITEMS.getKey(currentArmorItem)));
		poseStack.m_85836_();
		RenderSystem.m_157456_(0, getTextureLocation(currentArmorItem));
		RenderType type = getRenderType(currentArmorItem, partialTick, poseStack, null, buffer, packedLight, getTextureLocation(currentArmorItem));
		render(model, currentArmorItem, partialTick, type, poseStack, null, buffer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
	}
}
