// Stand-in of Minecraft/Forge/GeckoLib (not the real library): the console, the player's and the operator's hands.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Console {
	private static final String[] ATTRIBUTE_NAMES = {"max_health", "follow_range", "knockback_resistance", "movement_speed", "attack_damage", "attack_knockback", "attack_speed", "armor", "armor_toughness"};

	/** Runs every line until `quit` or the end of input. */
	public static void runAll(BufferedReader in) throws IOException {
		for (String line; (line = in.readLine()) != null;)
			if (!run(line))
				return;
	}

	/** Runs one console line; returns false after `quit`. Errors are printed as [error] and do not stop the console. */
	public static boolean run(String line) {
		String trimmed = line.trim();
		if (trimmed.isEmpty() || trimmed.startsWith("#"))
			return true;
		System.out.println("> " + trimmed);
		System.out.flush();
		String[] a = trimmed.split("\\s+");
		try {
			return exec(a);
		} catch (RuntimeException ex) {
			StackTraceElement[] st = ex.getStackTrace();
			Log.log("error", (ex instanceof IllegalArgumentException && ex.getClass() == IllegalArgumentException.class ? ex.getMessage() : ex + (st.length > 0 ? " at " + st[0] : "")));
			return true;
		}
	}

	private static boolean exec(String[] a) {
		ServerPlayer p = Host.player;
		switch (a[0]) {
			case "quit" -> {
				return false;
			}
			case "tick" -> {
				int n = a.length > 1 ? integer(a[1]) : 1;
				for (int i = 0; i < n; i++)
					Host.tick();
			}
			case "summon" -> {
				args(a, 5);
				EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, a[1], "entity type");
				Entity e = type.m_20615_(Host.level);
				if (e == null)
					throw new IllegalArgumentException("cannot summon " + a[1]);
				e.m_7678_(num(a[2]), num(a[3]), num(a[4]), 0, 0);
				if (e instanceof Mob mob)
					mob.m_6518_(Host.level, Host.level.m_6436_(e.m_20183_()), MobSpawnType.COMMAND, null, null);
				Host.level.m_7967_(e);
			}
			case "kill" -> {
				args(a, 2);
				Entity e = target(a[1]);
				if (e instanceof LivingEntity)
					e.m_6469_(new DamageSource("outOfWorld").m_19380_(), Float.MAX_VALUE);
				else
					e.m_142687_(Entity.RemovalReason.KILLED);
			}
			case "tp" -> {
				args(a, 5);
				Entity e = target(a[1]);
				float yaw = a.length > 6 ? (float) num(a[5]) : e.m_146908_(), pitch = a.length > 6 ? (float) num(a[6]) : e.m_146909_();
				if (e instanceof ServerPlayer sp)
					sp.f_8906_.m_9774_(num(a[2]), num(a[3]), num(a[4]), yaw, pitch);
				else
					e.m_7678_(num(a[2]), num(a[3]), num(a[4]), yaw, pitch);
			}
			case "look" -> {
				args(a, 3);
				p.m_146922_((float) num(a[1]));
				p.m_146926_((float) num(a[2]));
				p.m_5616_((float) num(a[1]));
			}
			case "setblock" -> {
				args(a, 5);
				Host.level.m_7731_(pos(a, 1), lookup(ForgeRegistries.BLOCKS, a[4], "block").m_49966_(), 3);
			}
			case "fill" -> {
				args(a, 8);
				BlockPos from = pos(a, 1), to = pos(a, 4);
				Block block = lookup(ForgeRegistries.BLOCKS, a[7], "block");
				int x0 = Math.min(from.m_123341_(), to.m_123341_()), x1 = Math.max(from.m_123341_(), to.m_123341_());
				int y0 = Math.min(from.m_123342_(), to.m_123342_()), y1 = Math.max(from.m_123342_(), to.m_123342_());
				int z0 = Math.min(from.m_123343_(), to.m_123343_()), z1 = Math.max(from.m_123343_(), to.m_123343_());
				if ((long) (x1 - x0 + 1) * (y1 - y0 + 1) * (z1 - z0 + 1) > 32768)
					throw new IllegalArgumentException("too many blocks (limit 32768)");
				for (int x = x0; x <= x1; x++)
					for (int y = y0; y <= y1; y++)
						for (int z = z0; z <= z1; z++)
							Host.level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
			}
			case "block" -> {
				args(a, 4);
				BlockPos pos = pos(a, 1);
				Log.log("block", pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + " " + ForgeRegistries.BLOCKS.getKey(Host.level.m_8055_(pos).m_60734_()));
			}
			case "give" -> {
				args(a, 2);
				Item item = lookup(ForgeRegistries.ITEMS, a[1], "item");
				int count = a.length > 2 ? integer(a[2]) : 1;
				Inventory inv = p.m_150109_();
				// Replaces the stack in the selected hotbar slot and discards what was there,
				// unlike vanilla /give, which adds to the inventory and drops any overflow at the
				// player.
				inv.f_35974_.set(inv.f_35976_, new ItemStack(item, count));
				Log.log("give", p + " " + ForgeRegistries.ITEMS.getKey(item) + " x" + count);
			}
			case "equip" -> {
				args(a, 3);
				EquipmentSlot slot = EquipmentSlot.valueOf(a[1].toUpperCase(Locale.ROOT));
				p.m_8061_(slot, new ItemStack(lookup(ForgeRegistries.ITEMS, a[2], "item")));
			}
			case "gamemode" -> {
				args(a, 2);
				p.m_143403_(GameType.valueOf(a[1].toUpperCase(Locale.ROOT)));
			}
			case "gamerule" -> {
				args(a, 2);
				GameRules.Key<GameRules.BooleanValue> key = GameRules.standinByName(a[1]);
				if (key == null)
					throw new IllegalArgumentException("unknown game rule " + a[1]);
				GameRules.BooleanValue rule = Host.level.m_46469_().m_46170_(key);
				if (a.length > 2)
					rule.m_46246_(bool(a[2]), Host.server);
				else
					Log.log("gamerule", a[1] + " " + rule.m_46223_());
			}
			case "effect" -> {
				args(a, 4);
				MobEffect effect = lookup(ForgeRegistries.MOB_EFFECTS, a[2], "effect");
				// The duration argument is used as ticks, so 20 gives one second, whereas vanilla
				// /effect give takes seconds.
				living(target(a[1])).m_7292_(new MobEffectInstance(effect, integer(a[3]), a.length > 4 ? integer(a[4]) : 0, false, true));
			}
			case "use" -> {
				args(a, 4);
				use(pos(a, 1));
			}
			case "place" -> {
				args(a, 5);
				Block block = lookup(ForgeRegistries.BLOCKS, a[1], "block");
				if (!(block.m_5456_() instanceof BlockItem item))
					throw new IllegalArgumentException(a[1] + " has no block item");
				ItemStack held = p.m_21120_(InteractionHand.MAIN_HAND);
				p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(item));
				try {
					use(pos(a, 2));
				} finally {
					p.m_8061_(EquipmentSlot.MAINHAND, held);
				}
			}
			// Calls the item's use directly, so no Forge RightClickItem event is posted and
			// ItemStack.use is bypassed, unlike a real right-click in the air.
			case "useitem" -> p.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_7203_(Host.level, p, InteractionHand.MAIN_HAND);
			case "attack" -> {
				args(a, 2);
				Entity t = target(a[1]);
				p.m_21011_(InteractionHand.MAIN_HAND, true);
				p.m_5706_(t);
			}
			case "hurt" -> {
				args(a, 4);
				Entity t = target(a[1]), by = target(a[3]);
				DamageSource src = by instanceof Player bp ? DamageSource.m_19344_(bp) : DamageSource.m_19370_(living(by));
				t.m_6469_(src, (float) num(a[2]));
			}
			case "target" -> {
				args(a, 3);
				if (!(target(a[1]) instanceof Mob mob))
					throw new IllegalArgumentException(a[1] + " is not a mob");
				mob.m_6710_(a[2].equals("none") ? null : living(target(a[2])));
			}
			case "sneak" -> {
				args(a, 2);
				p.m_20260_(bool(a[1]));
			}
			case "key" -> {
				args(a, 2);
				ClientFrame.pressKey(a[1]);
			}
			case "press" -> {
				args(a, 2);
				ClientFrame.keyInScreen(integer(a[1]));
			}
			case "open" -> {
				args(a, 2);
				lookup(ForgeRegistries.MENU_TYPES, a[1], "menu type").standinOpen(Host.player, p.m_20183_());
			}
			case "feature" -> {
				args(a, 5);
				BlockPos pos = pos(a, 2);
				boolean placed = lookup(ForgeRegistries.FEATURES, a[1], "feature").standinPlace(Host.level, pos);
				Log.log("feature", a[1] + " " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + (placed ? " placed" : " not placed"));
			}
			case "creative" -> {
				args(a, 2);
				ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(a[1]));
				for (BuildCreativeModeTabContentsEvent ev : Loader.postEach(() -> new BuildCreativeModeTabContentsEvent(key)))
					for (ItemLike entry : ev.getEntries())
						Log.log("creative", a[1] + " " + ForgeRegistries.ITEMS.getKey(entry.m_5456_()));
				// 1.19.2 items name their tab in Item.Properties.
				for (Item item : CreativeModeTabs.standinItems(key))
					Log.log("creative", a[1] + " " + ForgeRegistries.ITEMS.getKey(item));
			}
			case "nbt" -> {
				args(a, 4);
				CompoundTag tag = target(a[1]).getPersistentData();
				String v = String.join(" ", Arrays.copyOfRange(a, 3, a.length));
				if (v.equals("true") || v.equals("false"))
					tag.m_128379_(a[2], v.equals("true"));
				else if (isNumber(v))
					tag.m_128347_(a[2], Double.parseDouble(v));
				else
					tag.m_128359_(a[2], v);
			}
			case "data" -> {
				args(a, 2);
				data(target(a[1]));
			}
			case "saved" -> Host.level.m_8895_().standinAll().forEach((name, d) -> Log.log("saved", name + " " + d.m_7176_(new CompoundTag())));
			default -> throw new IllegalArgumentException("unknown command " + a[0]);
		}
		return true;
	}

	/** Right-click on the top face of a block with the held item: RightClickBlock first, then the item's useOn. */
	private static void use(BlockPos pos) {
		Player p = Host.player;
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(p, InteractionHand.MAIN_HAND, pos, Direction.UP)))
			return;
		Vec3 hit = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5);
		UseOnContext ctx = new UseOnContext(p, InteractionHand.MAIN_HAND, new BlockHitResult(hit, Direction.UP, pos, false));
		// After the event only the item's useOn runs, and the clicked block's own use is never
		// called, unlike Minecraft, which tries the block first unless the player sneaks. The hit
		// is always the centre of the top face, not where the player looks.
		p.m_21120_(InteractionHand.MAIN_HAND).m_41720_().m_6225_(ctx);
	}

	private static void data(Entity e) {
		String n = e.toString();
		Log.log("data", n + " type " + ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()) + " id " + e.m_19879_());
		Log.log("data", n + " pos " + Log.pos(e.m_20185_(), e.m_20186_(), e.m_20189_()) + " rot " + Log.num(e.m_146908_()) + " " + Log.num(e.m_146909_()));
		if (e instanceof LivingEntity le) {
			Log.log("data", n + " health " + Log.num(le.m_21223_()));
			Attribute[] attrs = {Attributes.f_22276_, Attributes.f_22277_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22282_, Attributes.f_22283_, Attributes.f_22284_, Attributes.f_22285_};
			for (int i = 0; i < attrs.length; i++) {
				AttributeInstance ai = le.m_21051_(attrs[i]);
				if (ai != null)
					Log.log("data", n + " attribute " + ATTRIBUTE_NAMES[i] + " base " + Log.num(ai.m_22115_()) + " value " + Log.num(ai.m_22135_()));
			}
			for (MobEffect effect : ForgeRegistries.MOB_EFFECTS.getValues()) {
				MobEffectInstance inst = le.m_21124_(effect);
				if (inst != null)
					Log.log("data", n + " effect " + ForgeRegistries.MOB_EFFECTS.getKey(effect) + " " + inst.m_19557_() + " ticks amplifier " + inst.m_19564_());
			}
		}
		Log.log("data", n + " persistent " + e.getPersistentData());
		if (e instanceof ItemEntity ie)
			Log.log("data", n + " item " + ForgeRegistries.ITEMS.getKey(ie.m_32055_().m_41720_()) + " x" + ie.m_32055_().m_41613_());
		for (Map.Entry<ResourceLocation, ICapabilityProvider> c : AttachCapabilitiesEvent.standinAttached(e).entrySet())
			Log.log("data", n + " capability " + c.getKey() + " " + (c.getValue() instanceof ICapabilitySerializable<?> s ? String.valueOf(s.serializeNBT()) : "(not saved)"));
		if (e instanceof LivingEntity le) {
			int armor = 0;
			for (EquipmentSlot slot : EquipmentSlot.values()) {
				ItemStack stack = le.m_6844_(slot);
				if (stack.m_41619_())
					continue;
				if (stack.m_41720_() instanceof ArmorItem ai && slot != EquipmentSlot.MAINHAND && slot != EquipmentSlot.OFFHAND)
					armor += ai.m_40404_();
				Log.log("data", n + " " + slot.name().toLowerCase(Locale.ROOT) + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_()
						+ (stack.m_41783_() != null ? " " + stack.m_41783_() : ""));
			}
			Log.log("data", n + " armor " + armor);
		}
		if (e instanceof Mob mob)
			Log.log("data", n + " target " + (mob.m_5448_() == null ? "none" : mob.m_5448_().toString()));
	}

	/** `@p`, `#<id>`, or an entity type id (the nearest of that type to the player). */
	static Entity target(String s) {
		if (s.equals("@p"))
			return Host.player;
		if (s.startsWith("#")) {
			int id = integer(s.substring(1));
			// The #<id> form matches the entity's numeric id, which vanilla selectors do not
			// accept.
			return Host.level.standinEntities().stream().filter(e -> e.m_19879_() == id).findFirst().orElseThrow(() -> new IllegalArgumentException("no entity " + s));
		}
		ResourceLocation type = new ResourceLocation(s);
		Vec3 from = Host.player.m_20182_();
		return Host.level.standinEntities().stream().filter(e -> type.equals(ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_())))
				.min(Comparator.comparingDouble(e -> e.m_20238_(from))).orElseThrow(() -> new IllegalArgumentException("no entity of type " + type));
	}

	private static LivingEntity living(Entity e) {
		if (e instanceof LivingEntity le)
			return le;
		throw new IllegalArgumentException(e + " is not a living entity");
	}

	private static <V> V lookup(IForgeRegistry<V> registry, String id, String what) {
		ResourceLocation rl = new ResourceLocation(id);
		if (!registry.containsKey(rl))
			throw new IllegalArgumentException("unknown " + what + " " + rl);
		return registry.getValue(rl);
	}

	private static void args(String[] a, int n) {
		if (a.length < n)
			throw new IllegalArgumentException(a[0] + ": expected " + (n - 1) + " arguments, got " + (a.length - 1));
	}

	private static BlockPos pos(String[] a, int i) {
		return new BlockPos((int) Math.floor(num(a[i])), (int) Math.floor(num(a[i + 1])), (int) Math.floor(num(a[i + 2])));
	}

	private static double num(String s) {
		try {
			return Double.parseDouble(s);
		} catch (NumberFormatException ex) {
			throw new IllegalArgumentException("not a number: " + s);
		}
	}

	private static int integer(String s) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException ex) {
			throw new IllegalArgumentException("not an integer: " + s);
		}
	}

	private static boolean bool(String s) {
		if (!s.equals("true") && !s.equals("false") && !s.equals("on") && !s.equals("off"))
			throw new IllegalArgumentException("not true/false: " + s);
		return s.equals("true") || s.equals("on");
	}

	private static boolean isNumber(String s) {
		try {
			Double.parseDouble(s);
			return true;
		} catch (NumberFormatException ex) {
			return false;
		}
	}
}
