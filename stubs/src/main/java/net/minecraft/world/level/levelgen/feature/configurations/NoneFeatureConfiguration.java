// Stand-in of Minecraft (not the real library): NoneFeatureConfiguration, the empty feature configuration.
package net.minecraft.world.level.levelgen.feature.configurations;

public class NoneFeatureConfiguration implements FeatureConfiguration {
	/** INSTANCE */
	public static final NoneFeatureConfiguration f_67816_ = new NoneFeatureConfiguration();
	/** CODEC: a placeholder (no DataFixerUpper here); features pass it to their constructor. */
	public static final Object f_67815_ = "codec:none";
}
