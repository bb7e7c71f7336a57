/*
 * Advances counters kept in MapVariables at the end of each level tick. While leave is true,
 * another counts up; once it reaches the LEAVE config value, leave and thingdrop are cleared,
 * another returns to 0, and the server broadcasts a message. angertimer grows by one on every call
 * whether or not leave is set. Each field change is followed by syncData.
 */
package net.mcreator.abomination.procedures;

import javax.annotation.Nullable;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class TimerProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the END phase is handled, so one tick event adds one to each counter rather than
		// two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * This is an entry point for callers with no tick event; it runs the same counting logic.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		double ticks = 0;
		double bus = 0;
		if ((AbominationModVariables.MapVariables.get(world).leave)) {
			AbominationModVariables.MapVariables.get(world).another = AbominationModVariables.MapVariables.get(world).another + 1;
			AbominationModVariables.MapVariables.get(world).syncData(world);
			// The check is reached-or-passed, so a LEAVE lowered below the count already passed
			// still ends leave on the next tick.
			if (AbominationModVariables.MapVariables.get(world).another >= (ThingconfigConfiguration.LEAVE.get())) {
				AbominationModVariables.MapVariables.get(world).leave = false;
				AbominationModVariables.MapVariables.get(world).syncData(world);
				AbominationModVariables.MapVariables.get(world).thingdrop = false;
				AbominationModVariables.MapVariables.get(world).syncData(world);
				AbominationModVariables.MapVariables.get(world).another = 0;
				AbominationModVariables.MapVariables.get(world).syncData(world);
				// The message is sent only when m_5776_ is false and a current server exists,
				// through that server's m_6846_ list.
				if (!world.m_5776_()) {
					MinecraftServer _server = ServerLifecycleHooks.getCurrentServer();
					if (_server != null)
						_server.m_6846_().m_240416_(Component.m_237113_("You feel the sense of calmness fade away..."), false);
				}
			}
		}
		// Nothing in this file resets angertimer; it only grows here.
		AbominationModVariables.MapVariables.get(world).angertimer = AbominationModVariables.MapVariables.get(world).angertimer + 1;
		AbominationModVariables.MapVariables.get(world).syncData(world);
	}
}
