// Stand-in of Minecraft (not the real library): SoundSource, the sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, RECORDS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
