// Stand-in of Minecraft (not the real library): Level, the world: blocks in a map (air where unset), entities in a list, rules and clocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Log;

public abstract class Level implements LevelAccessor {
	private static final ResourceKey<Registry<Level>> DIMENSION = ResourceKey.m_135788_(new ResourceLocation("minecraft", "dimension"));
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(DIMENSION, new ResourceLocation("minecraft", "overworld"));

	public final RandomSource f_46441_ = RandomSource.m_216327_();
	protected final List<Entity> entities = new ArrayList<>();
	protected final Map<Cell, BlockState> blocks = new HashMap<>();
	protected final List<ScheduledTick> blockTicks = new ArrayList<>();
	protected long gameTime;
	protected long dayTime;
	private final GameRules gameRules = new GameRules();
	private final LevelData levelData = new LevelData() {
		public GameRules m_5470_() {
			return gameRules;
		}
	};

	protected record Cell(int x, int y, int z) {
		static Cell of(BlockPos pos) {
			return new Cell(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}

	protected record ScheduledTick(Cell cell, Block block, long due) {
	}

	protected Level() {
	}

	// ---- entities

	/** getGameTime */
	public long m_46467_() {
		return gameTime;
	}

	/** addFreshEntity: the entity joins this level (capabilities gathered once) and is logged. */
	public boolean m_7967_(Entity entity) {
		if (entities.contains(entity) || entity.m_213877_())
			return false;
		entity.f_19853_ = this;
		entity.standinGatherCapabilities();
		entities.add(entity);
		Log.log("spawn", entity + " at " + Log.pos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()));
		return true;
	}

	/** A copy of the live entity list. */
	public List<Entity> standinEntities() {
		List<Entity> live = new ArrayList<>();
		for (Entity e : entities)
			if (!e.m_213877_())
				live.add(e);
		return live;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : standinEntities()) {
			if (!type.isInstance(e) || !box.m_82381_(e.m_20191_()))
				continue;
			T t = type.cast(e);
			if (filter.test(t))
				found.add(t);
		}
		return found;
	}

	// ---- blocks

	public BlockState m_8055_(BlockPos pos) {
		BlockState state = blocks.get(Cell.of(pos));
		return state == null ? Blocks.f_50016_.m_49966_() : state;
	}

	/** setBlock: stores the state (air clears the cell), logs it, and runs the new block's onPlace. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		Cell cell = Cell.of(pos);
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		if (state.m_60734_() == Blocks.f_50016_)
			blocks.remove(cell);
		else
			blocks.put(cell, state);
		Log.log("block", cell.x() + " " + cell.y() + " " + cell.z() + " " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	/** destroyBlock: air in its place; with drop the block's item is spawned first. */
	public boolean m_46961_(BlockPos pos, boolean drop) {
		BlockState state = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			return false;
		if (drop)
			Block.m_49892_(state, this, pos, null);
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	/** scheduleTick: the block gets m_213897_ after delay ticks if it is still there (one pending tick per cell and block). */
	public void m_186460_(BlockPos pos, Block block, int delay) {
		Cell cell = Cell.of(pos);
		for (ScheduledTick t : blockTicks)
			if (t.cell().equals(cell) && t.block() == block)
				return;
		blockTicks.add(new ScheduledTick(cell, block, gameTime + Math.max(1, delay)));
	}

	/** canSeeSky: every block above is air. */
	public boolean m_45527_(BlockPos pos) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		for (Cell c : blocks.keySet())
			if (c.x() == x && c.z() == z && c.y() > y)
				return false;
		return true;
	}

	/** canSeeSkyFromBelowWater: below sea level (63) water and lava up to sea level do not count. */
	public boolean m_46861_(BlockPos pos) {
		int x = pos.m_123341_(), y = pos.m_123342_(), z = pos.m_123343_();
		if (y >= 63)
			return m_45527_(pos);
		for (int yy = y + 1; yy < 63; yy++) {
			Material m = m_8055_(new BlockPos(x, yy, z)).m_60767_();
			if (m != Material.f_76296_ && m != Material.f_76305_ && m != Material.f_76307_)
				return false;
		}
		return m_45527_(new BlockPos(x, 62, z));
	}

	/** The y of the highest non-air block in the column, or Integer.MIN_VALUE when the column is empty. */
	protected int standinTop(int x, int z) {
		int top = Integer.MIN_VALUE;
		for (Cell c : blocks.keySet())
			if (c.x() == x && c.z() == z && c.y() > top)
				top = c.y();
		return top;
	}

	// ---- explosions, sounds, particles

	/** explode: logged; with a breaking interaction every block within the radius becomes air. */
	public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
		Explosion explosion = new Explosion(this, source, x, y, z, power, interaction);
		Log.log("explosion", Log.pos(x, y, z) + " " + Log.num(power) + " " + interaction.name().toLowerCase(Locale.ROOT));
		if (interaction != Explosion.BlockInteraction.NONE && !m_5776_()) {
			List<Cell> hit = new ArrayList<>();
			for (Cell c : blocks.keySet()) {
				double dx = c.x() + 0.5 - x, dy = c.y() + 0.5 - y, dz = c.z() + 0.5 - z;
				if (dx * dx + dy * dy + dz * dz <= power * power)
					hit.add(c);
			}
			for (Cell c : hit)
				m_7731_(new BlockPos(c.x(), c.y(), c.z()), Blocks.f_50016_.m_49966_(), 3);
		}
		return explosion;
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_7785_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch, false);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		Log.log("sound", (sound == null ? "null" : sound.m_11660_()) + " " + Log.pos(x, y, z) + " " + source.name().toLowerCase(Locale.ROOT) + " "
				+ Log.num(volume) + " " + Log.num(pitch));
	}

	// ---- rules, clocks, misc

	public GameRules m_46469_() {
		return gameRules;
	}

	public LevelData m_6106_() {
		return levelData;
	}

	public DifficultyInstance m_6436_(BlockPos pos) {
		return new DifficultyInstance();
	}

	public RandomSource m_213780_() {
		return f_46441_;
	}

	public boolean m_5776_() {
		return false;
	}
}
