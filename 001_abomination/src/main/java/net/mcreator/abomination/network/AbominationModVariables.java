/*
 * Holds two sets of mod state and keeps clients in step with the server. MapVariables is
 * world-wide saved data kept in the overworld's data storage and pushed to all clients by
 * syncData. PlayerVariables is a capability attached to each player, saved with the player through
 * PlayerVariablesProvider and pushed to that player's client by syncPlayerVariables. Both packet
 * types carry their data as one NBT compound and, on arrival, overwrite the client copy on the
 * main thread. Callers change fields and then call the matching sync method; nothing here sends on
 * its own.
 */
package net.mcreator.abomination.network;

import java.util.function.Supplier;

import net.mcreator.abomination.AbominationMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AbominationModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Runs on client and server alike, so both sides can encode, decode and handle the two
		// sync messages.
		AbominationMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		AbominationMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Registers PlayerVariables as a capability type so PLAYER_VARIABLES_CAPABILITY resolves
		// to it.
		event.register(PlayerVariables.class);
	}

	/**
	 * One copy per server, stored with the overworld, so every dimension shares it.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Key of the saved data in the overworld's storage; changing it makes existing worlds load
		 * fresh defaults.
		 */
		public static final String DATA_NAME = "abomination_mapvars";
		public boolean leave = false;
		public boolean thingspawn = false;
		public boolean bossspawn = false;
		public boolean thingdrop = false;
		public double nosteal = 0;
		public double another = 0;
		public double angertimer = 0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			// Keys missing from the tag read as false or 0, so an old or empty tag still loads.
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			leave = nbt.m_128471_("leave");
			thingspawn = nbt.m_128471_("thingspawn");
			bossspawn = nbt.m_128471_("bossspawn");
			thingdrop = nbt.m_128471_("thingdrop");
			nosteal = nbt.m_128459_("nosteal");
			another = nbt.m_128459_("another");
			angertimer = nbt.m_128459_("angertimer");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("leave", leave);
			nbt.m_128379_("thingspawn", thingspawn);
			nbt.m_128379_("bossspawn", bossspawn);
			nbt.m_128379_("thingdrop", thingdrop);
			nbt.m_128347_("nosteal", nosteal);
			nbt.m_128347_("another", another);
			nbt.m_128347_("angertimer", angertimer);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, sends it to every client.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Only a server-side Level sends; a client call or a non-Level accessor just marks the
			// data dirty.
			if (world instanceof Level && !world.m_5776_())
				AbominationMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The copy returned on the client; it starts at defaults and is replaced whole by each
		 * SavedDataSyncMessage.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Any server-side accessor is sent to the overworld's storage, which creates the
				// data with defaults on first access.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = new MapVariables();
			// The received compound is read into a fresh instance, which the handler then puts in
			// place of clientSide whole.
			this.data.read(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only when received on the client, and through enqueueWork, so the swap
				// happens on the main thread.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			// Marked handled at once; the queued work runs later.
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every Player object gets its own provider, and so its own variables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("abomination", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Wraps the one PlayerVariables so every lookup on this player returns the same object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability asked of this provider yields empty.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Stored with the player's saved data; deserializeNBT restores the three fields on
			// load.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean nightvissss = false;
		public double equake1 = 0;
		public double gauntletsp = 0;

		/**
		 * Sends this player's values to that player's client. Does nothing on the client.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				AbominationMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("nightvissss", nightvissss);
			nbt.m_128347_("equake1", equake1);
			nbt.m_128347_("gauntletsp", gauntletsp);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// Expects the CompoundTag that writeNBT produces; any other tag type fails the cast.
			CompoundTag nbt = (CompoundTag) Tag;
			nightvissss = nbt.m_128471_("nightvissss");
			equake1 = nbt.m_128459_("equake1");
			gauntletsp = nbt.m_128459_("gauntletsp");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Writes into the local player's own capability; if the capability is absent,
					// the values go into a throwaway object. Each field is copied by hand, so a
					// new field must be added here too.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.nightvissss = message.data.nightvissss;
					variables.equake1 = message.data.equake1;
					variables.gauntletsp = message.data.gauntletsp;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
