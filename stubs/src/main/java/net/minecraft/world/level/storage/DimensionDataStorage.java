// Stand-in of Minecraft (not the real library): DimensionDataStorage, SavedData by name (kept in memory).
package net.minecraft.world.level.storage;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new LinkedHashMap<>();

	/** computeIfAbsent: nothing is ever on disk, so a missing entry is made by the factory. */
	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		T data = (T) cache.get(name);
		if (data == null) {
			data = factory.get();
			cache.put(name, data);
		}
		return data;
	}

	/** Every SavedData by name, for the console's `saved`. */
	public Map<String, SavedData> standinAll() {
		return Collections.unmodifiableMap(cache);
	}
}
