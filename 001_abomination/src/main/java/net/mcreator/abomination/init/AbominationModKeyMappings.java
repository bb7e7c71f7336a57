/*
 * Defines two client key bindings, X and period, that each fire an armor message on the press
 * edge. Each binding overrides m_7249_ to compare the new down state with the last one it saw. On
 * a change from up to down it sends the message to the server and also runs pressAction for the
 * local player. The bindings are registered on the mod bus, and a per-tick listener calls m_90859_
 * on both while f_91080_ is null.
 */
package net.mcreator.abomination.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.network.Armor1Message;
import net.mcreator.abomination.network.Armor2Message;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AbominationModKeyMappings {
	public static final KeyMapping ARMOR_2 = new KeyMapping("key.abomination.armor_2", GLFW.GLFW_KEY_X,
			"key.categories.gameplay") {
		// This field is per-binding state, kept separately in each anonymous subclass.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			// Only the false-to-true edge triggers, so holding the key sends nothing more until a
			// release resets isDownOld. Example: calls with true, true, false, true send two
			// messages.
			if (isDownOld != isDown && isDown) {
				// The message goes to the server and pressAction also runs locally for the client
				// player. Both sides get type 0 and pressedms 0.
				AbominationMod.PACKET_HANDLER.sendToServer(new Armor2Message(0, 0));
				Armor2Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			// This is updated on every call, press or release, so the next call compares against
			// this one.
			isDownOld = isDown;
		}
	};
	public static final KeyMapping ARMOR_1 = new KeyMapping("key.abomination.armor_1", GLFW.GLFW_KEY_PERIOD,
			"key.categories.gameplay") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				AbominationMod.PACKET_HANDLER.sendToServer(new Armor1Message(0, 0));
				Armor1Message.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	/**
	 * Registration order here has no effect on the edge logic; each binding tracks its own state.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(ARMOR_2);
		event.register(ARMOR_1);
	}

	/**
	 * With no bus given, this nested listener subscribes to the game event bus, unlike the outer
	 * class on the mod bus. That is why the tick handler lives in a separate class.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// Both bindings are processed only while f_91080_ on the Minecraft instance is null;
			// otherwise the tick does nothing.
			if (Minecraft.m_91087_().f_91080_ == null) {
				ARMOR_2.m_90859_();
				ARMOR_1.m_90859_();
			}
		}
	}
}
