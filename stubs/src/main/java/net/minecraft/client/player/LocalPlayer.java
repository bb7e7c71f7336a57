// Stand-in of Minecraft (not the real library): Minecraft's client player (here the same object as the server player).
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class LocalPlayer extends ServerPlayer {
	public LocalPlayer(Level level, GameProfile profile) {
		super(level, profile);
	}

	// closeContainer: the client closes its screen (setScreen(null) logs "[screen] closed")
	public void m_6915_() {
		Minecraft.m_91087_().m_91152_(null);
	}
}
