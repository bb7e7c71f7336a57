// Stand-in of Forge (not the real library): ForgeRegistry, the id <-> value maps of one registry, pre-filled with its vanilla entries.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import standin.Log;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<? extends Registry<V>> key;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
	private Supplier<? extends Map<ResourceLocation, ? extends V>> vanilla;
	private final Function<ResourceLocation, V> onMissing;

	/**
	 * vanilla: the vanilla entries, asked for on first use (so the classes that hold them load late).
	 * onMissing: makes a value for an id the registry lacks, or null.
	 */
	ForgeRegistry(ResourceKey<? extends Registry<V>> key, Supplier<? extends Map<ResourceLocation, ? extends V>> vanilla, Function<ResourceLocation, V> onMissing) {
		this.key = key;
		this.vanilla = vanilla;
		this.onMissing = onMissing;
	}

	ResourceKey<? extends Registry<V>> standinKey() {
		return key;
	}

	private void prefill() {
		if (vanilla == null)
			return;
		Supplier<? extends Map<ResourceLocation, ? extends V>> v = vanilla;
		vanilla = null;
		v.get().forEach(this::put);
	}

	private void put(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		byId.put(id, value);
		byValue.put(value, id);
	}

	public V getValue(ResourceLocation id) {
		prefill();
		V value = byId.get(id);
		if (value == null && onMissing != null) {
			value = onMissing.apply(id);
			if (value != null)
				put(id, value);
		}
		return value;
	}

	public ResourceLocation getKey(V value) {
		prefill();
		return byValue.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		prefill();
		return byId.containsKey(id);
	}

	public Collection<V> getValues() {
		prefill();
		return Collections.unmodifiableCollection(byId.values());
	}

	public Set<ResourceLocation> getKeys() {
		prefill();
		return Collections.unmodifiableSet(byId.keySet());
	}

	public void standinRegister(ResourceLocation id, V value) {
		prefill();
		put(id, value);
		Log.log("register", id.toString());
	}
}
