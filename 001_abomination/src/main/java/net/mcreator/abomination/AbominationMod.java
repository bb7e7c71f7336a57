package net.mcreator.abomination;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.init.AbominationModBlocks;
import net.mcreator.abomination.init.AbominationModEntities;
import net.mcreator.abomination.init.AbominationModFeatures;
import net.mcreator.abomination.init.AbominationModItems;
import net.mcreator.abomination.init.AbominationModMenus;
import net.mcreator.abomination.init.AbominationModMobEffects;
import net.mcreator.abomination.init.AbominationModSounds;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("abomination")
public class AbominationMod {
	public static final String MODID = "abomination";

	public AbominationMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The GeckoLib armor and spawn egg registers attach themselves (AbominationModGeckoLibArmors,
		// AbominationModGeckoLibEntities).
		AbominationModSounds.REGISTRY.register(bus);
		AbominationModBlocks.REGISTRY.register(bus);
		AbominationModItems.REGISTRY.register(bus);
		AbominationModEntities.REGISTRY.register(bus);
		AbominationModFeatures.REGISTRY.register(bus);
		AbominationModMobEffects.REGISTRY.register(bus);
		AbominationModMenus.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ThingconfigConfiguration.SPEC, "thingconfig.toml");
	}

	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry is an action and the server ticks it still has to wait.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	/**
	 * Every entry counts down once per server tick on its own, so the run order follows the
	 * remaining ticks and not the order of queueing. Only the entries present before this tick's
	 * actions run are counted: work queued by a running action waits its full delay from now on.
	 */
	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			for (AbstractMap.SimpleEntry<Runnable, Integer> work : new ArrayList<>(workQueue)) {
				work.setValue(work.getValue() - 1);
				if (work.getValue() <= 0)
					actions.add(work);
			}
			workQueue.removeAll(actions);
			actions.forEach(e -> e.getKey().run());
		}
	}
}
