// Stand-in of Minecraft (not the real library): Minecraft's ClientPacketListener (the player list as the client sees it).
package net.minecraft.client.multiplayer;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import standin.Host;

public class ClientPacketListener {
	/** The listed player with that profile id, read from the server's player list. */
	@Nullable
	public PlayerInfo m_104949_(UUID id) {
		for (ServerPlayer player : Host.server.m_6846_().m_11314_())
			if (player.m_36316_().getId().equals(id))
				return new PlayerInfo(player);
		return null;
	}
}
