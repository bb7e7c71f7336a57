// Stand-in of Forge (not the real library): DeferredRegister, entries made and registered when the loader fills the registries.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	/** Registers attached to each mod bus, in the order they were attached. */
	private static final Map<IEventBus, List<DeferredRegister<?>>> ATTACHED = new IdentityHashMap<>();
	private final IForgeRegistry<T> registry;
	private final String modid;
	/** Declaration order. */
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean filled;

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
		IForgeRegistry<B> registry = ForgeRegistries.standinByKey(key);
		if (registry == null)
			throw new IllegalArgumentException("No registry " + key.m_135782_());
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		if (filled)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after it has been registered: " + modid + ":" + name);
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
		for (RegistryObject<? extends T> other : entries.keySet())
			if (other.getId().equals(ro.getId()))
				throw new IllegalArgumentException("Duplicate registration " + name);
		entries.put(ro, sup);
		return ro;
	}

	/** Attaches this register to a mod bus; the loader fills it from there. */
	public void register(IEventBus bus) {
		List<DeferredRegister<?>> list = ATTACHED.computeIfAbsent(bus, b -> new ArrayList<>());
		if (!list.contains(this))
			list.add(this);
	}

	public static List<DeferredRegister<?>> standinAttached(IEventBus bus) {
		return List.copyOf(ATTACHED.getOrDefault(bus, List.of()));
	}

	/** 0 = blocks, 1 = items, 2 = everything else (in Forge's registry order). */
	private int phase() {
		return registry == ForgeRegistries.BLOCKS ? 0 : registry == ForgeRegistries.ITEMS ? 1 : 2;
	}

	/**
	 * Called by the loader for each mod bus and phase (blocks, then items, then the rest): makes every entry of the
	 * bus's registers of that phase, in declaration order, and registers it.
	 */
	public static void standinRegisterAll(IEventBus modBus, int phase) {
		List<DeferredRegister<?>> list = new ArrayList<>(standinAttached(modBus));
		list.removeIf(r -> r.phase() != phase);
		list.sort(Comparator.comparingInt(r -> ForgeRegistries.ORDER.indexOf(r.registry)));
		for (DeferredRegister<?> r : list)
			r.fill();
	}

	private void fill() {
		if (filled)
			return;
		filled = true;
		for (Map.Entry<RegistryObject<? extends T>, Supplier<? extends T>> e : entries.entrySet()) {
			T value = e.getValue().get();
			if (value == null)
				throw new NullPointerException("Supplier for " + e.getKey().getId() + " returned null");
			registry.standinRegister(e.getKey().getId(), value);
			e.getKey().standinBind(value);
		}
	}
}
