// Stand-in of Minecraft/Forge/GeckoLib (not the real library): the mod loader (FML's part), run in Forge's order.
package standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLConstructModEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.registries.DeferredRegister;

public class Loader {
	/** One loaded mod: a classpath root holding META-INF/mods.toml. */
	public static class ModInfo {
		public final String id;
		public final IEventBus bus = new EventBus();
		public final List<ModConfig> configs = new ArrayList<>();
		final List<Class<?>> classes;
		public Object instance;

		ModInfo(String id, List<Class<?>> classes) {
			this.id = id;
			this.classes = classes;
		}
	}

	private static final List<ModInfo> MODS = new ArrayList<>();
	private static ModInfo active;

	/** The mod being constructed or receiving a mod-bus event. */
	public static ModInfo active() {
		if (active == null)
			throw new IllegalStateException("No mod is being loaded now");
		return active;
	}

	public static List<ModInfo> mods() {
		return Collections.unmodifiableList(MODS);
	}

	/** Loads every mod once per JVM. */
	public static synchronized void load() {
		if (!MODS.isEmpty())
			return;
		// Mods are set up in alphabetical order of id, not in the dependency order that FML works
		// out from mods.toml.
		Map<String, ModInfo> found = new TreeMap<>();
		try {
			ClassLoader cl = Thread.currentThread().getContextClassLoader();
			for (Enumeration<URL> e = cl.getResources("META-INF/mods.toml"); e.hasMoreElements();) {
				URL url = e.nextElement();
				String id = readModId(url);
				// A second mods.toml with an id already seen is silently skipped, while FML stops
				// loading when it finds duplicate mods.
				if (!found.containsKey(id))
					found.put(id, new ModInfo(id, scan(root(url), cl)));
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
		MODS.addAll(found.values());
		for (ModInfo mod : MODS)
			construct(mod);
		lifecycle(FMLConstructModEvent::new);
		for (int phase = 0; phase < 3; phase++) {
			int p = phase; // blocks, then items, then the rest
			for (ModInfo mod : MODS)
				within(mod, () -> DeferredRegister.standinRegisterAll(mod.bus, p));
		}
		postEach(RegisterCapabilitiesEvent::new);
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> attributes = new LinkedHashMap<>();
		postEach(() -> new EntityAttributeCreationEvent(attributes));
		attributes.forEach(DefaultAttributes::standinPut);
		readConfigs(false); // as Forge: client and common configs before common setup
		lifecycle(FMLCommonSetupEvent::new);
		postEach(RegisterKeyMappingsEvent::new);
		postEach(EntityRenderersEvent.RegisterLayerDefinitions::new);
		postEach(EntityRenderersEvent.RegisterRenderers::new);
		postEach(EntityRenderersEvent.AddLayers::new);
		lifecycle(FMLClientSetupEvent::new);
		readConfigs(true); // server configs (and any registered late) once the integrated server starts
	}

	private static void readConfigs(boolean all) {
		for (ModInfo mod : MODS)
			for (ModConfig c : mod.configs)
				if (!c.getSpec().isLoaded() && (all || c.getType() != ModConfig.Type.SERVER))
					c.getSpec().standinLoad(Path.of("config", c.getFileName()));
	}

	/** Constructs the @Mod class, then subscribes the root's @Mod.EventBusSubscriber classes (client ones too). */
	private static void construct(ModInfo mod) {
		Log.log("mod", mod.id);
		within(mod, () -> {
			for (Class<?> c : mod.classes) {
				Mod m = c.getAnnotation(Mod.class);
				if (m != null && m.value().equals(mod.id)) {
					try {
						mod.instance = c.getDeclaredConstructor().newInstance();
					} catch (ReflectiveOperationException ex) {
						throw new RuntimeException("Failed to construct mod " + mod.id, ex.getCause() != null ? ex.getCause() : ex);
					}
				}
			}
			for (Class<?> c : mod.classes) {
				Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (s == null)
					continue;
				ModInfo owner = s.modid().isEmpty() ? mod : MODS.stream().filter(o -> o.id.equals(s.modid())).findFirst().orElse(mod);
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? owner.bus : MinecraftForge.EVENT_BUS).register(c);
			}
		});
	}

	/** Posts a fresh event on every mod bus, each with its mod active; returns the events. */
	public static <E extends Event> List<E> postEach(Supplier<E> make) {
		List<E> events = new ArrayList<>();
		for (ModInfo mod : MODS)
			within(mod, () -> {
				E ev = make.get();
				mod.bus.post(ev);
				events.add(ev);
			});
		return events;
	}

	/** A lifecycle event goes to every mod, then each mod's queued work runs. */
	private static void lifecycle(Supplier<? extends ParallelDispatchEvent> make) {
		List<? extends ParallelDispatchEvent> events = postEach(make);
		// Each mod's event and queued work run one after another on this thread, whereas FML
		// dispatches lifecycle events to mods in parallel and runs enqueued work afterwards on the
		// main thread.
		for (int i = 0; i < MODS.size(); i++) {
			ParallelDispatchEvent ev = events.get(i);
			within(MODS.get(i), ev::standinRunWork);
		}
	}

	private static void within(ModInfo mod, Runnable r) {
		ModInfo prev = active;
		active = mod;
		try {
			r.run();
		} finally {
			active = prev;
		}
	}

	private static String readModId(URL url) throws IOException {
		try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
			// Only the first mods entry is read, so a file that declares several mods loads just
			// one, unlike FML, which loads every entry.
			List<Config> mods = new TomlParser().parse(r).get("mods");
			return mods.get(0).get("modId");
		}
	}

	private static Path root(URL url) {
		try {
			if (url.getProtocol().equals("jar")) {
				String s = url.getPath();
				return Path.of(new URI(s.substring(0, s.indexOf("!/"))));
			}
			return Path.of(url.toURI()).getParent().getParent();
		} catch (Exception ex) {
			throw new RuntimeException("Bad mod root " + url, ex);
		}
	}

	/** Every loadable class of the root (a directory or a jar), not initialised. */
	private static List<Class<?>> scan(Path root, ClassLoader cl) throws IOException {
		List<String> names = new ArrayList<>();
		if (Files.isDirectory(root)) {
			try (Stream<Path> s = Files.walk(root)) {
				s.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
			}
		} else {
			try (JarFile jar = new JarFile(root.toFile())) {
				jar.stream().filter(e -> e.getName().endsWith(".class")).forEach(e -> names.add(e.getName()));
			}
		}
		Collections.sort(names);
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			if (n.endsWith("module-info.class") || n.endsWith("package-info.class"))
				continue;
			try {
				classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, cl));
			} catch (ClassNotFoundException | LinkageError ex) {
				Log.log("mod", "skipped " + n + ": " + ex);
			}
		}
		return classes;
	}
}
