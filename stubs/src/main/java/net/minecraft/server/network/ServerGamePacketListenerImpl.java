// Stand-in of Minecraft (not the real library): Minecraft's server end of a player's connection (only teleport).
package net.minecraft.server.network;

import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		f_9743_ = player;
	}

	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.standinTeleport(x, y, z, yRot, xRot);
	}
}
