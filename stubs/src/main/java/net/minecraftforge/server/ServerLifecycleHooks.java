// Stand-in of Forge (not the real library): Forge's access to the running server.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;
import standin.Host;

public class ServerLifecycleHooks {
	public static MinecraftServer getCurrentServer() {
		return Host.server;
	}
}
