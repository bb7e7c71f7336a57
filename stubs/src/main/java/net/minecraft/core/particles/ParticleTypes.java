// Stand-in of Minecraft (not the real library): ParticleTypes, the vanilla particles the mods name, with their ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = of("flame");
	public static final SimpleParticleType f_123745_ = of("soul_fire_flame");
	public static final SimpleParticleType f_123746_ = of("soul");
	public static final SimpleParticleType f_123750_ = of("heart");
	public static final SimpleParticleType f_123756_ = of("lava");
	public static final SimpleParticleType f_123762_ = of("smoke");
	public static final SimpleParticleType f_123784_ = of("crimson_spore");
	public static final SimpleParticleType f_123789_ = of("reverse_portal");
	public static final SimpleParticleType f_123792_ = of("angry_villager");
	public static final SimpleParticleType f_123797_ = of("crit");
	public static final SimpleParticleType f_123808_ = of("enchanted_hit");
	public static final SimpleParticleType f_123810_ = of("end_rod");
	public static final SimpleParticleType f_123812_ = of("explosion_emitter");
	public static final SimpleParticleType f_175830_ = of("electric_spark");

	/**
	 * The type is only built here, whereas Minecraft also registers each type in its particle type
	 * registry.
	 */
	private static SimpleParticleType of(String path) {
		return new SimpleParticleType(new ResourceLocation("minecraft", path));
	}
}
