/*
 * Places the abomination:birchpillar template at the origin a generation pass hands in, once
 * StructureconditionProcedure has approved that spot, choosing mirror and rotation at random. The
 * template is looked up through the level's template manager on the first approved call and reused
 * afterwards.
 */
package net.mcreator.abomination.world.features;

import net.mcreator.abomination.procedures.StructureconditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class BirchpillarFeature extends Feature<NoneFeatureConfiguration> {
	public static BirchpillarFeature FEATURE = null;

	public static Feature<?> feature() {
		FEATURE = new BirchpillarFeature();
		return FEATURE;
	}

	/**
	 * Lives per instance, so a fresh instance from feature() looks the template up again; a null
	 * result is not cached and is retried.
	 */
	private StructureTemplate template = null;

	public BirchpillarFeature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Places the "abomination:birchpillar" structure with its corner at the origin, turned and mirrored
	 * at random, when StructureconditionProcedure allows it there.
	 */
	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		WorldGenLevel world = context.m_159774_();
		BlockPos spawnTo = context.m_159777_();
		int x = spawnTo.m_123341_();
		int y = spawnTo.m_123342_();
		int z = spawnTo.m_123343_();
		// The condition comes first, so rejected spots cost no template lookup.
		if (!StructureconditionProcedure.execute(world, x, y, z))
			return false;
		if (template == null)
			template = world.m_6018_().m_215082_().m_230359_(new ResourceLocation("abomination", "birchpillar"));
		if (template == null)
			return false;
		RandomSource random = context.m_225041_();
		// Random draws happen in a fixed order, mirror then rotation: an index 0–2 picks one of
		// the 3 mirrors and 0–3 one of the 4 rotations.
		template.m_230328_(world, spawnTo, spawnTo,
				new StructurePlaceSettings().m_74377_(Mirror.values()[random.m_188503_(Mirror.values().length)])
						.m_74379_(Rotation.values()[random.m_188503_(Rotation.values().length)]).m_74392_(false),
				random, 2);
		return true;
	}
}
