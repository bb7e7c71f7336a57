// Stand-in of Minecraft/Forge/GeckoLib (not the real library): the host, one client and its integrated server over one world.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Host {
	public static MinecraftServer server;
	public static ServerLevel level;
	public static LocalPlayer player;
	/** Server ticks run since start. */
	public static long gameTime;

	/** Loads the mods (configs included), then creates the world and logs the player in. Once per JVM. */
	public static synchronized void start() {
		if (server != null)
			return;
		Loader.load();
		MinecraftServer s = new MinecraftServer();
		level = s.m_129783_();
		UUID uuid = UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8));
		LocalPlayer p = new LocalPlayer(level, new GameProfile(uuid, "Player"));
		p.m_7678_(0.5, 64, 0.5, 0, 0);
		p.m_143403_(GameType.SURVIVAL);
		player = p;
		server = s;
		Minecraft.m_91087_().f_91074_ = p;
		level.m_7967_(p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
	}

	/** One server tick, then one client frame. */
	public static void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		gameTime++;
		level.m_8793_(() -> true);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		ClientFrame.run();
	}
}
