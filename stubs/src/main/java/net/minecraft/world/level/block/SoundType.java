// Stand-in of Minecraft (not the real library): SoundType, the sound set of a block (only named here).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType("stone");

	private final String name;

	private SoundType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
