// Stand-in of Minecraft (not the real library): ParticleOptions, what a particle call names (nothing is drawn).
package net.minecraft.core.particles;

public interface ParticleOptions {
}
