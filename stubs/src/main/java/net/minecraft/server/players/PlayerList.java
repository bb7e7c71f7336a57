// Stand-in of Minecraft (not the real library): PlayerList, the players of the level; broadcasts are logged.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import standin.Log;

public class PlayerList {
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : server.m_129783_().standinEntities())
			if (e instanceof ServerPlayer p)
				players.add(p);
		return players;
	}

	public void m_240416_(Component message, boolean overlay) {
		Log.log("message", message.getString());
	}
}
