// Stand-in of Minecraft (not the real library): SoundEvent, a sound id (nothing is played; levels log it).
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
	private final ResourceLocation location;

	public SoundEvent(ResourceLocation location) {
		this.location = location;
	}

	/** getLocation */
	public ResourceLocation m_11660_() {
		return location;
	}

	public String toString() {
		return location.toString();
	}
}
