// Stand-in of Minecraft (not the real library): StructureTemplate, always empty (no .nbt files ship); placing it is logged.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Locale;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import standin.Log;

public class StructureTemplate {
	private final ResourceLocation id;

	StructureTemplate(ResourceLocation id) {
		this.id = id;
	}

	/** placeInWorld: logs the placement; an empty template places no block, so the result is false. */
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		Log.log("structure", id + " " + pos.m_123341_() + " " + pos.m_123342_() + " " + pos.m_123343_() + " "
				+ settings.rotation.name().toLowerCase(Locale.ROOT) + " " + settings.mirror.name().toLowerCase(Locale.ROOT));
		return false;
	}
}
