// Stand-in of Minecraft (not the real library): LevelAccessor, the level view the procedures get (BlockGetter, LevelReader, LevelWriter, EntityGetter flattened).
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

/**
 * Only a few of the methods Minecraft's LevelAccessor offers are declared here, all abstract,
 * unlike Minecraft, where some, such as scheduleTick, have default bodies.
 */
public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_46961_(BlockPos pos, boolean drop);

	<T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter);

	boolean m_7967_(Entity entity);

	LevelData m_6106_();

	DifficultyInstance m_6436_(BlockPos pos);

	RandomSource m_213780_();

	boolean m_45527_(BlockPos pos);

	boolean m_46861_(BlockPos pos);

	boolean m_5776_();

	@Nullable
	MinecraftServer m_7654_();

	void m_186460_(BlockPos pos, Block block, int delay);
}
