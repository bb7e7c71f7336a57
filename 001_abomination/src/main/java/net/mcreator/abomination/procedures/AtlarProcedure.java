/*
 * After a block placement, checks whether the placed block is Blocks.f_50722_ sitting centred on a
 * fixed two-layer altar and whether the map's bossspawn flag is still false; only then does
 * anything happen. A match stops two music tracks, plays a scream, gives FEAR to nearby players
 * and queues five delayed server tasks through AbominationMod.queueServerWork. Four of them each
 * take away one side block of the altar's upper layer and add one to the map-wide nosteal counter
 * in AbominationModVariables.MapVariables, syncing after every write. The fifth reads that
 * counter. At exactly 4, with the placed block still present, it builds an arena from structure
 * templates at y 78, teleports the players in range into it, and spawns lightning and a
 * BossthingEntity. Otherwise it strikes each nearby player with lightning.
 */
package net.mcreator.abomination.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.entity.BossthingEntity;
import net.mcreator.abomination.init.AbominationModBlocks;
import net.mcreator.abomination.init.AbominationModEntities;
import net.mcreator.abomination.init.AbominationModMobEffects;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class AtlarProcedure {
	/**
	 * Every EntityPlaceEvent reaches this handler, so all filtering is left to execute. The placed
	 * position is split into its three integer coordinates, which widen to double for the shared
	 * worker.
	 */
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_());
	}

	/**
	 * Entry point for callers that have no event. It runs exactly the same checks and effects as
	 * the event path, passing null for the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	/**
	 * One condition joined with && gates everything, and it reads the placed block and bossspawn
	 * before any altar block, so an ordinary placement stops after a single block read and has no
	 * side effects. Two levels below the placed block the code expects a 3x3 layer:
	 * TEXTURENOTFOUND in the four corners, Blocks.f_50074_ on the four edges and Blocks.f_50134_
	 * in the middle. One level below, it expects Blocks.f_50283_ in the middle and Blocks.f_50174_
	 * on the four sides. The corners of that upper layer are never read, so any block may stand
	 * there.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// the placed block must complete the altar layout below it
		if (world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50722_ && !(AbominationModVariables.MapVariables.get(world).bossspawn)
				&& world.m_8055_(new BlockPos(x + 1, y - 2, z + 1)).m_60734_() == AbominationModBlocks.TEXTURENOTFOUND.get()
				&& world.m_8055_(new BlockPos(x - 1, y - 2, z + 1)).m_60734_() == AbominationModBlocks.TEXTURENOTFOUND.get()
				&& world.m_8055_(new BlockPos(x + 1, y - 2, z - 1)).m_60734_() == AbominationModBlocks.TEXTURENOTFOUND.get()
				&& world.m_8055_(new BlockPos(x - 1, y - 2, z - 1)).m_60734_() == AbominationModBlocks.TEXTURENOTFOUND.get()
				&& world.m_8055_(new BlockPos(x, y - 2, z - 1)).m_60734_() == Blocks.f_50074_
				&& world.m_8055_(new BlockPos(x, y - 2, z + 1)).m_60734_() == Blocks.f_50074_
				&& world.m_8055_(new BlockPos(x + 1, y - 2, z)).m_60734_() == Blocks.f_50074_
				&& world.m_8055_(new BlockPos(x - 1, y - 2, z)).m_60734_() == Blocks.f_50074_
				&& world.m_8055_(new BlockPos(x, y - 2, z)).m_60734_() == Blocks.f_50134_
				&& world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50283_
				&& (world.m_8055_(new BlockPos(x - 1, y - 1, z))).m_60734_() == Blocks.f_50174_
				&& (world.m_8055_(new BlockPos(x + 1, y - 1, z))).m_60734_() == Blocks.f_50174_
				&& (world.m_8055_(new BlockPos(x, y - 1, z + 1))).m_60734_() == Blocks.f_50174_
				&& world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() == Blocks.f_50174_) {
			// nosteal is a single map-wide counter, not one per altar. Each successful trigger
			// sets it back to 0 here, before the removal tasks below start adding to it and before
			// the final task compares it with 4. Every write to it in this file is followed by
			// syncData(world).
			AbominationModVariables.MapVariables.get(world).nosteal = 0;
			AbominationModVariables.MapVariables.get(world).syncData(world);
			// Both stopsound commands run through the server's command dispatcher from a source at
			// the altar point with permission level 4. Their @a selector reaches every player
			// regardless of that position. Each needs a ServerLevel, so on any other LevelAccessor
			// both are skipped while the rest of the ritual still runs.
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @a music minecraft:music.creative");
			}
			if (world instanceof ServerLevel _level) {
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @a music minecraft:music.game");
			}
			// Plays abomination:scream one block above the placed block, in SoundSource.MASTER at
			// pitch 1. The branch on m_5776_ picks between the two play calls of a Level, and both
			// branches use the same sound and numbers. Volume 8 matters here: Minecraft hears a
			// sound about 16 blocks per unit of volume above 1, so this one carries roughly 128
			// blocks.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y + 1, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.MASTER, (float) 8, 1);
				} else {
					_level.m_7785_(x, y + 1, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.MASTER, (float) 8, 1, false);
				}
			}
			{
				// The fear area is an axis-aligned box inflated by 8 (16 / 2d) on every side of
				// the altar point, which makes a 16-block cube. With the block at (100, 64, 100),
				// the box spans 92 to 108 on each axis. The list is sorted by m_20238_ to the
				// centre, but that order does not change which entities receive the effect.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16 / 2d), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A ServerPlayer is also a Player, so this test passes for every Player in the
					// box. Non-player living entities get nothing.
					if (entityiterator instanceof ServerPlayer || entityiterator instanceof Player) {
						if (entityiterator instanceof LivingEntity _entity) {
							// The constructor arguments are effect, duration 100, amplifier 0,
							// ambient false and particles false. 100 ticks is five seconds at the
							// normal 20 ticks per second, and amplifier 0 is level I.
							_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.FEAR.get(), 100, 0, false, false));
						}
					}
				}
			}
			// Four removal tasks are queued with delays 20, 40, 60 and 80, one per side block, in
			// the order -x, +x, +z, -z. Each task re-reads its block before acting, so a side
			// block that was broken or replaced before its turn is neither removed nor counted.
			// With the altar block at (100, 64, 100), this first task looks at (99, 63, 100).
			AbominationMod.queueServerWork(20, () -> {
				if ((world.m_8055_(new BlockPos(x - 1, y - 1, z))).m_60734_() == Blocks.f_50174_) {
					world.m_46961_(new BlockPos(x - 1, y - 1, z), false);
					// The increment reads the stored value when the task runs. The four tasks
					// therefore count 1, 2, 3, 4 only if every one of them finds its block.
					AbominationModVariables.MapVariables.get(world).nosteal = AbominationModVariables.MapVariables.get(world).nosteal + 1;
					AbominationModVariables.MapVariables.get(world).syncData(world);
				}
			});
			// +x side at delay 40, with the same check, removal and count as the -x task; for the
			// example altar this is (101, 63, 100).
			AbominationMod.queueServerWork(40, () -> {
				if ((world.m_8055_(new BlockPos(x + 1, y - 1, z))).m_60734_() == Blocks.f_50174_) {
					world.m_46961_(new BlockPos(x + 1, y - 1, z), false);
					AbominationModVariables.MapVariables.get(world).nosteal = AbominationModVariables.MapVariables.get(world).nosteal + 1;
					AbominationModVariables.MapVariables.get(world).syncData(world);
				}
			});
			// +z side at delay 60; for the example altar this is (100, 63, 101).
			AbominationMod.queueServerWork(60, () -> {
				if (world.m_8055_(new BlockPos(x, y - 1, z + 1)).m_60734_() == Blocks.f_50174_) {
					world.m_46961_(new BlockPos(x, y - 1, z + 1), false);
					AbominationModVariables.MapVariables.get(world).nosteal = AbominationModVariables.MapVariables.get(world).nosteal + 1;
					AbominationModVariables.MapVariables.get(world).syncData(world);
				}
			});
			// -z side at delay 80, the last removal; for the example altar this is (100, 63, 99).
			AbominationMod.queueServerWork(80, () -> {
				if (world.m_8055_(new BlockPos(x, y - 1, z - 1)).m_60734_() == Blocks.f_50174_) {
					world.m_46961_(new BlockPos(x, y - 1, z - 1), false);
					AbominationModVariables.MapVariables.get(world).nosteal = AbominationModVariables.MapVariables.get(world).nosteal + 1;
					AbominationModVariables.MapVariables.get(world).syncData(world);
				}
			});
			// Queued with delay 120, larger than every removal delay above. It goes ahead only
			// when nosteal is exactly 4 and the placed block at (x, y, z) is still
			// Blocks.f_50722_. Anything else, including a count above 4, takes the else branch at
			// the bottom.
			AbominationMod.queueServerWork(120, () -> {
				// all four side blocks were consumed: build the arena, move players there and summon the boss
				if (AbominationModVariables.MapVariables.get(world).nosteal == 4 && world.m_8055_(new BlockPos(x, y, z)).m_60734_() == Blocks.f_50722_) {
					{
						Vec3 _center = new Vec3(x, y, z);
						// The teleport search is inflated by 30 (60 / 2d), making a 60-block cube.
						// With the altar at (100, 64, 100), an entity standing at (129, 64, 100)
						// is found and one at (131, 64, 100) is not. The nearest-first sort
						// decides whose pass comes first in the loop.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Non-player entities in range only play the beacon sound and reset
							// the counter. Every player in range runs the whole build and
							// teleport block below; the bolts and the boss only come for the
							// first, as the boss's spawn sets bossspawn.
							if (!(entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
								// Each non-player entity in the cube replays the minecraft
								// block.beacon.deactivate sound at the altar (volume 3, pitch 1)
								// and resets nosteal again. The counter was already compared with
								// 4 before the loop, so these resets do not stop players later in
								// the list from going through.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.AMBIENT, (float) 3, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.AMBIENT,
												(float) 3, 1, false);
									}
								}
								AbominationModVariables.MapVariables.get(world).nosteal = 0;
								AbominationModVariables.MapVariables.get(world).syncData(world);
							} else {
								// For a player, the counter is reset and the placed block is
								// removed. The altar therefore cannot pass the nosteal == 4 and
								// placed-block test again without a new placement. This task's
								// test has already passed, though, so every later player in the
								// list still runs everything below.
								AbominationModVariables.MapVariables.get(world).nosteal = 0;
								AbominationModVariables.MapVariables.get(world).syncData(world);
								world.m_46961_(new BlockPos(x, y, z), false);
								// Every placement re-checks for a ServerLevel. On any other
								// LevelAccessor nothing is built, but the teleport further down
								// still runs.
								if (world instanceof ServerLevel _serverLevel) {
									// All arena pieces go at a fixed y of 78, not relative to the
									// altar's height, on a 10-block grid in x and z around the
									// altar column. This first pass puts aiee at twenty-five
									// origins: the nine of the central grid (offsets -10, 0 and
									// +10 on each axis) and sixteen along the edges. A lookup that
									// returns null is skipped silently.
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x, 78, z), new BlockPos(x, 78, z),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x, 78, z + 10), new BlockPos(x, 78, z + 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x, 78, z - 10), new BlockPos(x, 78, z - 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 10, 78, z), new BlockPos(x + 10, 78, z),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 10, 78, z), new BlockPos(x - 10, 78, z),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 10, 78, z - 10), new BlockPos(x - 10, 78, z - 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 10, 78, z - 10), new BlockPos(x + 10, 78, z - 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 10, 78, z + 10), new BlockPos(x + 10, 78, z + 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 10, 78, z + 10), new BlockPos(x - 10, 78, z + 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								// The east edge uses Rotation.CLOCKWISE_90. These settings set no
								// pivot, so the template turns about its placement origin. A
								// footprint that would run toward +x and +z instead runs toward
								// smaller x and larger z, which is why the east origins sit at x +
								// 29, stepping through z - 10, z - 20, z and z + 10.
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z - 10), new BlockPos(x + 29, 78, z - 10),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_,
												3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z - 20), new BlockPos(x + 29, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_,
												3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z), new BlockPos(x + 29, 78, z),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_,
												3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z + 10), new BlockPos(x + 29, 78, z + 10),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_,
												3);
								}
								// The south edge uses CLOCKWISE_180, so each footprint runs toward
								// smaller x and smaller z from its origin. That is why the origins
								// sit at z + 29, with x + 29, + 19, + 9 and - 1.
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z + 29), new BlockPos(x + 29, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 19, 78, z + 29), new BlockPos(x + 19, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 9, 78, z + 29), new BlockPos(x + 9, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 1, 78, z + 29), new BlockPos(x - 1, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								// The west edge uses COUNTERCLOCKWISE_90, which runs each
								// footprint toward larger x and smaller z. The origins sit at x -
								// 20, with z + 29, + 19, + 9 and - 1.
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z + 29), new BlockPos(x - 20, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z + 19), new BlockPos(x - 20, 78, z + 19),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z + 9), new BlockPos(x - 20, 78, z + 9),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z - 1), new BlockPos(x - 20, 78, z - 1),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								// The north edge is unrotated, with origins at z - 20 and x - 20,
								// - 10, 0 and + 10. If every template is 10 blocks square, the
								// sixteen edge origins tile a ring from x - 20 to x + 29 and z -
								// 20 to z + 29. The central nine then fill the inside, x - 10 to x
								// + 19 and z - 10 to z + 19, giving a full 50 by 50 floor.
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z - 20), new BlockPos(x - 20, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 10, 78, z - 20), new BlockPos(x - 10, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x, 78, z - 20), new BlockPos(x, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 10, 78, z - 20), new BlockPos(x + 10, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								// The second pass reuses the same origins after aiee, so wherever
								// a later template sets a block, that block replaces what aiee
								// left. The centre cell gets corelayer and the four cells beside
								// it get layer. The diagonal cells get one template each:
								// soullayer at (-10, -10), magmalayer at (+10, -10), lavalayer2 at
								// (+10, +10) and lavalayer at (-10, +10).
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "corelayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x, 78, z), new BlockPos(x, 78, z),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "layer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x, 78, z + 10), new BlockPos(x, 78, z + 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "layer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x, 78, z - 10), new BlockPos(x, 78, z - 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "layer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 10, 78, z), new BlockPos(x + 10, 78, z),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "layer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 10, 78, z), new BlockPos(x - 10, 78, z),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "soullayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 10, 78, z - 10), new BlockPos(x - 10, 78, z - 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "magmalayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 10, 78, z - 10), new BlockPos(x + 10, 78, z - 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "lavalayer2"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 10, 78, z + 10), new BlockPos(x + 10, 78, z + 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "lavalayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 10, 78, z + 10), new BlockPos(x - 10, 78, z + 10),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								// The sixteen edge origins are reused with their first-pass
								// rotations. walllayer goes along the edges, and cornerwalllayer
								// goes at the four corner origins: (x + 29, z - 20), (x + 29, z +
								// 29), (x - 20, z + 29) and (x - 20, z - 20).
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z - 10), new BlockPos(x + 29, 78, z - 10),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_,
												3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "cornerwalllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z - 20), new BlockPos(x + 29, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_,
												3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z), new BlockPos(x + 29, 78, z),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_,
												3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z + 10), new BlockPos(x + 29, 78, z + 10),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_,
												3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "cornerwalllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 29, 78, z + 29), new BlockPos(x + 29, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 19, 78, z + 29), new BlockPos(x + 19, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 9, 78, z + 29), new BlockPos(x + 9, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 1, 78, z + 29), new BlockPos(x - 1, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "cornerwalllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z + 29), new BlockPos(x - 20, 78, z + 29),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z + 19), new BlockPos(x - 20, 78, z + 19),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z + 9), new BlockPos(x - 20, 78, z + 9),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z - 1), new BlockPos(x - 20, 78, z - 1),
												new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
												_serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "cornerwalllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 20, 78, z - 20), new BlockPos(x - 20, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x - 10, 78, z - 20), new BlockPos(x - 10, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x, 78, z - 20), new BlockPos(x, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								if (world instanceof ServerLevel _serverLevel) {
									StructureTemplate template = _serverLevel.m_215082_().m_230359_(new ResourceLocation("abomination", "walllayer"));
									if (template != null)
										template.m_230328_(_serverLevel, new BlockPos(x + 10, 78, z - 20), new BlockPos(x + 10, 78, z - 20),
												new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverLevel.f_46441_, 3);
								}
								// The teleport target is in the arena's core cell built above, the
								// square the four lightning bolts below mark.
								entityiterator.m_6021_((x + 5), 80, z + 1);
								// The m_6021_ call above moves the entity to (x + 5, 80, z + 1). A
								// ServerPlayer additionally gets the same target through
								// f_8906_.m_9774_, together with its current angles. With the
								// altar at (100, 64, 100), the target is (105, 80, 101), whatever
								// height the altar stood at.
								if (entityiterator instanceof ServerPlayer _player) {
									_player.f_8906_.m_9774_(x + 5, 80, z + 1, entityiterator.m_146908_(), entityiterator.m_146909_());
								}
								// Both angles are set to 0, and the lines below copy those new
								// values into the body and head setters and into f_19859_ and
								// f_19860_. For a LivingEntity they also go into f_20884_ and
								// f_20886_, so every angle field the entity holds agrees after the
								// move.
								entityiterator.m_146922_(0);
								entityiterator.m_146926_(0);
								entityiterator.m_5618_(entityiterator.m_146908_());
								entityiterator.m_5616_(entityiterator.m_146908_());
								entityiterator.f_19859_ = entityiterator.m_146908_();
								entityiterator.f_19860_ = entityiterator.m_146909_();
								if (entityiterator instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
								// Each bolt re-reads bossspawn just before spawning. With the
								// altar at (100, 64, 100), the bolts land on blocks (100, 80,
								// 100), (110, 80, 100), (100, 80, 110) and (110, 80, 110).
								if (world instanceof ServerLevel _level && !AbominationModVariables.MapVariables.get(world).bossspawn) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, 80, z)));
									entityToSpawn.m_20874_(false);
									_level.m_7967_(entityToSpawn);
								}
								// Second bolt, 10 blocks toward +x from the first.
								if (world instanceof ServerLevel _level && !AbominationModVariables.MapVariables.get(world).bossspawn) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 10), 80, z)));
									entityToSpawn.m_20874_(false);
									_level.m_7967_(entityToSpawn);
								}
								// Third bolt, 10 blocks toward +z from the first.
								if (world instanceof ServerLevel _level && !AbominationModVariables.MapVariables.get(world).bossspawn) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, 80, (z + 10))));
									entityToSpawn.m_20874_(false);
									_level.m_7967_(entityToSpawn);
								}
								// Fourth bolt, diagonal from the first at (+10, +10).
								if (world instanceof ServerLevel _level && !AbominationModVariables.MapVariables.get(world).bossspawn) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 10), 80, (z + 10))));
									entityToSpawn.m_20874_(false);
									_level.m_7967_(entityToSpawn);
								}
								if (world instanceof ServerLevel _level && !AbominationModVariables.MapVariables.get(world).bossspawn) {
									// The boss is summoned in the same core cell, across from the
									// teleport target, not at the altar.
									Entity entityToSpawn = new BossthingEntity(AbominationModEntities.BOSSTHING.get(), _level);
									entityToSpawn.m_7678_(x + 4.2, 80, z + 7.9, world.m_213780_().m_188501_() * 360F, 0);
									// Only a Mob receives m_6518_, with the world's m_6436_ value
									// at its block, MobSpawnType.MOB_SUMMONED and null for the
									// last two arguments. This happens before the entity is added
									// to the world.
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
							}
						}
					}
				} else {
					// the ritual failed: strike nearby players with lightning
					AbominationModVariables.MapVariables.get(world).nosteal = 0;
					// This branch is reached when nosteal is not 4 or the placed block is gone.
					// For example, if a player breaks the +x side block before delay 40, that task
					// finds nothing, nosteal ends at 3 and lightning follows. The counter is reset
					// and synced here too.
					AbominationModVariables.MapVariables.get(world).syncData(world);
					{
						// This uses the same 16-block cube as the fear effect. Only players within
						// 8 blocks of the altar point on every axis at this moment are struck, so
						// those who walked farther away escape.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16 / 2d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Non-player entities fall into the empty branch and are left alone.
							if (!(entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
							} else {
								// Each player gets a bolt at the block containing their position,
								// built from m_20185_, m_20186_ and m_20189_. A player at (103.7,
								// 64.0, 98.2) is struck at block (103, 64, 98).
								if (world instanceof ServerLevel _level) {
									LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
									entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
									entityToSpawn.m_20874_(false);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
					}
				}
			});
		}
	}
}
