// Stand-in of Minecraft (not the real library): MinecraftServer, the integrated server holding the one level.
package net.minecraft.server;

import javax.annotation.Nullable;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

/**
 * Only the overworld exists here: any other dimension key gives null, unlike the real server,
 * which also holds the nether and the end.
 */
public class MinecraftServer {
	private final ServerLevel overworld = new ServerLevel(this);
	private final Commands commands = new Commands();
	private final PlayerList playerList = new PlayerList(this);

	public ServerLevel m_129783_() {
		return overworld;
	}

	@Nullable
	public ServerLevel m_129880_(ResourceKey<Level> key) {
		return Level.f_46428_.equals(key) ? overworld : null;
	}

	public Commands m_129892_() {
		return commands;
	}

	public PlayerList m_6846_() {
		return playerList;
	}
}
