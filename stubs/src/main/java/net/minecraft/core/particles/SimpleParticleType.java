// Stand-in of Minecraft (not the real library): SimpleParticleType, a particle without options, known by its id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType implements ParticleOptions {
	private final ResourceLocation id;

	SimpleParticleType(ResourceLocation id) {
		this.id = id;
	}

	public String toString() {
		return id.toString();
	}
}
