// Stand-in of Minecraft (not the real library): FeatureConfiguration, a feature's settings.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
