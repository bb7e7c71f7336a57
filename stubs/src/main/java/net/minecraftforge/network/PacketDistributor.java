// Stand-in of Forge (not the real library): Forge's packet targets.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	/**
	 * Only two targets exist here. Forge has more, such as TRACKING_CHUNK.
	 */
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>("player");
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>("all");

	private final String name;

	private PacketDistributor(String name) {
		this.name = name;
	}

	public PacketTarget with(Supplier<T> input) {
		return new PacketTarget(name, input);
	}

	public PacketTarget noArg() {
		return new PacketTarget(name, null);
	}

	public static class PacketTarget {
		public final String name;
		/** Null for noArg() targets. */
		public final Supplier<?> input;

		PacketTarget(String name, Supplier<?> input) {
			this.name = name;
			this.input = input;
		}
	}
}
