// Stand-in of Minecraft (not the real library): ServerLevel, the one level "minecraft:overworld" and its tick.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.LogicalSide;
import standin.Log;

/**
 * Ticks one level in a simplified order: start event, clocks, a spawn pass every 20 ticks near the
 * first player found, due block ticks, entity ticks and the end event. The real level's
 * chunk-based spawning, weather and many other steps are absent.
 */
public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private final StructureTemplateManager structures = new StructureTemplateManager();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public ServerLevel m_6018_() {
		return this;
	}

	public StructureTemplateManager m_215082_() {
		return structures;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	public void m_8615_(long time) {
		dayTime = time;
		Log.log("time", String.valueOf(time));
	}

	/** sendParticles: logged; returns the number of particles sent. */
	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// This returns the requested count, whereas the real method returns how many players the
		// particles were sent to.
		Log.log("particle", particle + " " + Log.pos(x, y, z) + " " + count);
		return count;
	}

	/**
	 * One level tick: LevelTickEvent START, clocks, a natural spawn attempt every 20 ticks, due block ticks, every live entity's tick (removed ones are dropped), LevelTickEvent END.
	 */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.START, this));
		gameTime++;
		dayTime++;
		// One spawn attempt per registered placement every 20 ticks while that game rule is on;
		// the real level spawns chunk by chunk under mob caps.
		if (gameTime % 20 == 0 && m_46469_().m_46207_(GameRules.f_46134_))
			spawnNaturally();
		runBlockTicks();
		for (Entity e : new ArrayList<>(entities))
			if (!e.m_213877_())
				e.m_8119_();
		entities.removeIf(Entity::m_213877_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(LogicalSide.SERVER, TickEvent.Phase.END, this));
	}

	private void runBlockTicks() {
		List<ScheduledTick> due = new ArrayList<>();
		for (ScheduledTick t : blockTicks)
			if (t.due() <= gameTime)
				due.add(t);
		blockTicks.removeAll(due);
		for (ScheduledTick t : due) {
			BlockPos pos = new BlockPos(t.cell().x(), t.cell().y(), t.cell().z());
			BlockState state = m_8055_(pos);
			if (state.m_60734_() == t.block())
				t.block().m_213897_(state, this, pos, f_46441_);
		}
	}

	/**
	 * Natural spawning: for each registered spawn placement one attempt at a random spot 24..48 blocks from the
	 * player, on top of the highest block there (y 64 on empty ground).
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void spawnNaturally() {
		Player player = null;
		for (Entity e : standinEntities())
			if (e instanceof Player p) {
				player = p;
				break;
			}
		if (player == null)
			return;
		for (Map.Entry<EntityType<?>, SpawnPlacements.SpawnPredicate<?>> entry : SpawnPlacements.standinAll().entrySet()) {
			double angle = f_46441_.m_188501_() * Math.PI * 2;
			double dist = 24 + f_46441_.m_188501_() * 24;
			int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * dist);
			int z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * dist);
			int top = standinTop(x, z);
			int y = top == Integer.MIN_VALUE ? 64 : top + 1;
			BlockPos pos = new BlockPos(x, y, z);
			EntityType type = entry.getKey();
			SpawnPlacements.SpawnPredicate predicate = entry.getValue();
			if (!predicate.m_217080_(type, this, MobSpawnType.NATURAL, pos, f_46441_))
				continue;
			Entity entity = type.m_20615_(this);
			if (entity == null)
				continue;
			entity.m_7678_(x + 0.5, y, z + 0.5, f_46441_.m_188501_() * 360f, 0);
			if (entity instanceof Mob mob)
				mob.m_6518_(this, m_6436_(pos), MobSpawnType.NATURAL, null, null);
			m_7967_(entity);
		}
	}
}
