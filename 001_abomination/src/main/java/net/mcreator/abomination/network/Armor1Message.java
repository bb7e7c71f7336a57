/*
 * Client-to-server packet carrying an action type and a press duration in milliseconds. The server
 * decodes it and, on the main thread, calls pressAction for the sending player, which runs
 * Armor1OnKeyPressedProcedure at that player's position when the type is 0. The class registers
 * itself with the mod's network at common setup.
 */
package net.mcreator.abomination.network;

import java.util.function.Supplier;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.procedures.Armor1OnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Armor1Message {
	int type, pressedms;

	public Armor1Message(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public Armor1Message(FriendlyByteBuf buffer) {
		// Fields are read in the order buffer() writes them: type, then pressedms.
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(Armor1Message message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(Armor1Message message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			// getSender() is the server player who sent the packet; pressAction reads its level
			// and position.
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	/**
	 * Type 0 is a key press.
	 */
	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.f_19853_;
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			// Any type other than 0 does nothing.
			Armor1OnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered at common setup so both sides know the encoder, decoder and handler before
		// any packet is sent.
		AbominationMod.addNetworkMessage(Armor1Message.class, Armor1Message::buffer, Armor1Message::new, Armor1Message::handler);
	}
}
