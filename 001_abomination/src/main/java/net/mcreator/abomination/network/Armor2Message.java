/*
 * Client-to-server packet with the same layout as Armor1Message: an action type and a press
 * duration written as two ints. The server decodes it and passes the sending player to pressAction
 * on the main thread. The class registers itself with the mod's network at common setup.
 */
package net.mcreator.abomination.network;

import java.util.function.Supplier;

import net.mcreator.abomination.AbominationMod;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Armor2Message {
	int type, pressedms;

	public Armor2Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public Armor2Message(FriendlyByteBuf buffer) {
		// Fields are read in the order buffer() writes them: type, then pressedms.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(Armor2Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(Armor2Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender() is the server player who sent the packet.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * No procedure is bound to this key, so a press does nothing.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup so both sides can encode, decode and handle this packet.
		AbominationMod.addNetworkMessage(Armor2Message.class, Armor2Message::buffer, Armor2Message::new, Armor2Message::handler);
	}
}
