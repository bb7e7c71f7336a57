// Stand-in of Minecraft (not the real library): GameRules, the boolean game rules the mods read and set, and mobGriefing for the door-breaking goal.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import standin.Log;

/**
 * Only two boolean rules exist in this stub, mobGriefing and doMobSpawning, both true by default,
 * while Minecraft's GameRules defines many rules of several value types; a boolean setter here
 * stores the value and logs it, ignoring the server argument.
 */
public class GameRules {
	private static final Map<String, Key<BooleanValue>> KEYS = new LinkedHashMap<>();
	public static final Key<BooleanValue> f_46132_ = bool("mobGriefing", true);
	public static final Key<BooleanValue> f_46134_ = bool("doMobSpawning", true);

	private final Map<Key<?>, Value<?>> values = new LinkedHashMap<>();

	private static Key<BooleanValue> bool(String id, boolean def) {
		Key<BooleanValue> key = new Key<>(id, def);
		KEYS.put(id, key);
		return key;
	}

	/** The console's way to a rule by its vanilla name; null when unknown. */
	@Nullable
	public static Key<BooleanValue> standinByName(String name) {
		return KEYS.get(name);
	}

	public GameRules() {
		for (Key<BooleanValue> key : KEYS.values())
			values.put(key, new BooleanValue(key.id, key.def));
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T m_46170_(Key<T> key) {
		return (T) values.get(key);
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return m_46170_(key).m_46223_();
	}

	public static final class Key<T extends Value<T>> {
		final String id;
		final boolean def;

		Key(String id, boolean def) {
			this.id = id;
			this.def = def;
		}

		public String toString() {
			return id;
		}
	}

	public abstract static class Value<T extends Value<T>> {
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private final String name;
		private boolean value;

		BooleanValue(String name, boolean value) {
			this.name = name;
			this.value = value;
		}

		public boolean m_46223_() {
			return value;
		}

		public void m_46246_(boolean value, @Nullable MinecraftServer server) {
			this.value = value;
			Log.log("gamerule", name + " " + value);
		}

		public String toString() {
			return String.valueOf(value);
		}
	}
}
