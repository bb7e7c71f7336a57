// Stand-in of Minecraft/Forge/GeckoLib (not the real library): the client side of the host, one client frame (tick + render) at a time.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import software.bernie.geckolib3.item.GeoArmorItem;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

public final class ClientFrame {
	/** LightTexture.FULL_BRIGHT. */
	private static final int FULL_BRIGHT = 15728880;
	private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD};
	private static final VertexConsumer NO_VERTICES = new VertexConsumer() {
	};
	/**
	 * Every render type gets the same VertexConsumer, whose anonymous body adds nothing, so
	 * renderers run their code but nothing is drawn, unlike Minecraft, whose buffer source hands
	 * out buffers that reach the screen.
	 */
	private static final MultiBufferSource BUFFERS = type -> NO_VERTICES;

	private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYER_DEFINITIONS = new LinkedHashMap<>();
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	private static final Map<String, KeyMapping> KEY_MAPPINGS = new LinkedHashMap<>();
	private static final Map<Item, BlockEntityWithoutLevelRenderer> ITEM_RENDERERS = new HashMap<>();
	/** Per entity id: last x, last z, limb swing, limb swing amount. */
	private static final Map<Integer, float[]> MOTION = new HashMap<>();
	/** Ids of the entities rendered so far: each one's first frame is logged. */
	private static final Set<Integer> RENDERED = new HashSet<>();
	private static long motionTime = -1;
	private static boolean renderersCreated;
	private static Screen renderedScreen;

	private ClientFrame() {
	}

	public static void standinRegisterLayer(ModelLayerLocation layer, Supplier<LayerDefinition> definition) {
		LAYER_DEFINITIONS.put(layer, definition);
	}

	public static <T extends Entity> void standinRegisterRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	public static void standinRegisterKey(KeyMapping mapping) {
		KEY_MAPPINGS.put(mapping.standinName(), mapping);
	}

	/** Bakes the layer definitions and builds one renderer per registered entity type (once). */
	public static void standinCreateRenderers() {
		if (renderersCreated)
			return;
		renderersCreated = true;
		LAYER_DEFINITIONS.forEach((layer, definition) -> definition.get().m_171564_());
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		PROVIDERS.forEach((type, provider) -> RENDERERS.put(type, provider.m_174009_(context)));
	}

	public static float standinLimbSwing(Entity entity) {
		float[] m = MOTION.get(entity.m_19879_());
		return m == null ? 0 : m[2];
	}

	public static float standinLimbSwingAmount(Entity entity) {
		float[] m = MOTION.get(entity.m_19879_());
		return m == null ? 0 : m[3];
	}

	/** One client frame: client tick (START, open screen's tick, END), then rendering. */
	public static void run() {
		Minecraft minecraft = Minecraft.m_91087_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_86600_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		standinCreateRenderers();
		List<Entity> entities = Host.level.standinEntities();
		if (motionTime != Host.gameTime) {
			motionTime = Host.gameTime;
			updateMotion(entities);
		}
		for (Entity entity : entities) {
			renderEntity(entity);
			if (entity instanceof Player || entity instanceof ArmorStand)
				renderWorn((LivingEntity) entity);
		}
		Screen screen = minecraft.f_91080_;
		if (screen != null) {
			GuiComponent.standinLogBlits = screen != renderedScreen;
			renderedScreen = screen;
			try {
				// The mouse is always at 0,0 and the partial tick is always 1, unlike Minecraft,
				// which passes the real cursor position and the frame's fraction.
				screen.m_6305_(new PoseStack(), 0, 0, 1);
			} finally {
				GuiComponent.standinLogBlits = false;
			}
		}
	}

	/** Press and release a key mapping; while a screen is open the key goes to the screen instead. */
	public static void pressKey(String mappingName) {
		KeyMapping mapping = KEY_MAPPINGS.get(mappingName);
		if (mapping == null) {
			Log.log("key", "no key mapping " + mappingName);
			return;
		}
		if (Minecraft.m_91087_().f_91080_ != null) {
			keyInScreen(mapping.standinKeyCode());
			return;
		}
		mapping.m_7249_(true);
		mapping.standinClick();
		run();
		mapping.m_7249_(false);
	}

	/** A key pressed in the open screen; with no screen open it presses the mapping bound to that key, if any. */
	public static void keyInScreen(int keyCode) {
		Screen screen = Minecraft.m_91087_().f_91080_;
		if (screen != null) {
			screen.m_7933_(keyCode, 0, 0);
			return;
		}
		for (KeyMapping mapping : KEY_MAPPINGS.values())
			if (mapping.standinKeyCode() == keyCode) {
				pressKey(mapping.standinName());
				return;
			}
	}

	/** Once per server tick: limb swing amount = 4 x horizontal distance moved during the tick, at most 1 (GeckoLib moves at 0.15). */
	private static void updateMotion(List<Entity> entities) {
		Map<Integer, float[]> seen = new HashMap<>();
		for (Entity entity : entities) {
			float x = (float) entity.m_20185_(), z = (float) entity.m_20189_();
			float[] last = MOTION.get(entity.m_19879_());
			// The amount is set straight to this tick's value, so a move of 0.1 blocks gives 0.4
			// at once, while Minecraft eases the previous amount toward that target each tick.
			float amount = last == null ? 0 : Math.min(1, 4 * (float) Math.hypot(x - last[0], z - last[1]));
			seen.put(entity.m_19879_(), new float[]{x, z, (last == null ? 0 : last[2]) + amount, amount});
		}
		MOTION.clear();
		MOTION.putAll(seen);
	}

	@SuppressWarnings("unchecked")
	private static void renderEntity(Entity entity) {
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RENDERERS.get(entity.m_6095_());
		if (renderer == null)
			return;
		if (RENDERED.add(entity.m_19879_()))
			Log.log("render", entity + " " + renderer.getClass().getSimpleName() + " " + renderer.m_5478_(entity));
		// The partial tick is always 1 and the light is always full bright here, whereas Minecraft
		// passes the frame's interpolation fraction and the light sampled at the entity.
		renderer.m_7392_(entity, entity.m_146908_(), 1, new PoseStack(), BUFFERS, FULL_BRIGHT);
	}

	/** Worn GeckoLib armor and the held item's custom renderer. */
	private static void renderWorn(LivingEntity wearer) {
		for (EquipmentSlot slot : ARMOR_SLOTS) {
			ItemStack stack = wearer.m_6844_(slot);
			if (stack.m_41720_() instanceof GeoArmorItem item) {
				GeoArmorRenderer<?> renderer = GeoArmorRenderer.getRenderer(item.getClass(), wearer);
				if (renderer != null)
					renderer.setCurrentItem(wearer, stack, slot).render(1, new PoseStack(), NO_VERTICES, FULL_BRIGHT);
			}
		}
		ItemStack held = wearer.m_21205_();
		if (held.m_41619_())
			return;
		Item item = held.m_41720_();
		if (!ITEM_RENDERERS.containsKey(item)) {
			BlockEntityWithoutLevelRenderer[] found = new BlockEntityWithoutLevelRenderer[1];
			item.initializeClient((IClientItemExtensions extensions) -> found[0] = extensions.getCustomRenderer());
			ITEM_RENDERERS.put(item, found[0]);
		}
		BlockEntityWithoutLevelRenderer renderer = ITEM_RENDERERS.get(item);
		if (renderer != null)
			renderer.m_108829_(held, ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, new PoseStack(), BUFFERS, FULL_BRIGHT,
					OverlayTexture.f_118083_);
	}
}
