// Stand-in of Minecraft (not the real library): Feature, a world-generation feature; placed only on request (no world generation runs).
package net.minecraft.world.level.levelgen.feature;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	/** codec: NoneFeatureConfiguration.f_67815_ (a placeholder) */
	public Feature(Object codec) {
	}

	/** place */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

	/** Places the feature at pos with the default (empty) configuration, as /place feature does; true when it placed something. */
	@SuppressWarnings("unchecked")
	public boolean standinPlace(ServerLevel level, BlockPos pos) {
		return m_142674_(new FeaturePlaceContext<>(Optional.empty(), level, null, level.m_213780_(), pos, (FC) NoneFeatureConfiguration.f_67816_));
	}
}
