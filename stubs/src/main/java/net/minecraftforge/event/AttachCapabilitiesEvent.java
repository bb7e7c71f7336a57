// Stand-in of Forge (not the real library): Forge's capability attach event.
package net.minecraftforge.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private static final Map<Object, Map<ResourceLocation, ICapabilityProvider>> ATTACHED = new WeakHashMap<>();
	private final T obj;
	private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T obj) {
		this.obj = obj;
	}

	public T getObject() {
		return obj;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
		if (caps.containsKey(key))
			throw new IllegalStateException("Duplicate Capability Key: " + key + " " + cap);
		caps.put(key, cap);
		// Unlike Forge, this also records each provider in a static weak map keyed by the object,
		// which standinAttached reads.
		synchronized (ATTACHED) {
			ATTACHED.computeIfAbsent(obj, o -> new LinkedHashMap<>()).put(key, cap);
		}
	}

	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() {
		return Collections.unmodifiableMap(caps);
	}

	/** Every provider ever attached to obj (the console's `data` lists them). */
	public static Map<ResourceLocation, ICapabilityProvider> standinAttached(Object obj) {
		synchronized (ATTACHED) {
			return new LinkedHashMap<>(ATTACHED.getOrDefault(obj, Map.of()));
		}
	}
}
