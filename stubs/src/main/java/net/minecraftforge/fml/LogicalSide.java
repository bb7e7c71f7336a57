// Stand-in of Minecraft/Forge/GeckoLib (not the real library): Forge's logical side.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
