/*
 * Runs one step of a boss entity's behaviour, using random rolls, flags in persistent data and the
 * m_19557_ readings of effects on the entity as its timers. A random part may pick an attack: it
 * scans nearby entities flagged "attacked", skipping creative and spectator players, and adds a
 * bundle of effects to the entity. Fixed checks further down compare those effects' m_19557_
 * values with exact numbers to play sounds, particles and animations and to queue delayed work
 * through AbominationMod.queueServerWork, so one attack plays out across many calls. Every call
 * also forces thunder, stops lightning sounds and restarts boss music when f_19618_ is absent.
 */
package net.mcreator.abomination.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.entity.BossthingEntity;
import net.mcreator.abomination.init.AbominationModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.TierSortingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only the static execute method and no fields. Anything that must last between calls is
 * kept on the entity: its active effects, the "call" and "loww" booleans in its persistent data,
 * and the work queued with AbominationMod.queueServerWork.
 */
public class BossthingOnEntityTickUpdateProcedure {

	/**
	 * Expects to be called repeatedly for the same entity. x, y, z are used exactly as passed, not
	 * re-read from the entity, for commands, sounds, particles, lightning and block edits. Queued
	 * lambdas capture these call-time values, while some of them also read the entity's live
	 * position when they run, so the two can drift apart if the entity moves before the delay
	 * ends.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before anything runs, including the weather command and the music
		// logic. Every later step assumes a non-null entity.
		if (entity == null)
			return;
		double yaw = 0;
		double dashspeed = 0;
		double ycord = 0;
		double zcord = 0;
		double xcord = 0;
		double xRadius = 0;
		double loop = 0;
		double zRadius = 0;
		double particleAmount = 0;
		// The command source runs at permission level 4 at (x, y, z), with an empty name and text,
		// and is passed through m_81324_ before use. This weather command and the m_8615_ call
		// below run on every call that has a ServerLevel, not only during an attack.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"weather thunder");
		if (world instanceof ServerLevel _level)
			_level.m_8615_(18000);
		// About 10% of calls take this branch: both music tracks are stopped, and with two more
		// rolls of 0.1 and 0.3 the target sequence below can start. Overall that is 0.1 × 0.1 ×
		// 0.3 = 0.003 per call. The remaining 90% go to the else branch, which holds the lightning
		// ring and every attack choice, so no attack is picked on a call that lands here.
		if (Math.random() < 0.1) {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						"stopsound @a music minecraft:music.creative");
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
								.m_81324_(),
						"stopsound @a music minecraft:music.game");
			if (Math.random() < 0.1) {
				if (Math.random() < 0.3) {
					{
						Vec3 _center = new Vec3(x, y, z);
						// AABB from a single point grown by 15 on each side gives a 30-block cube
						// around (x, y, z). The list is sorted in ascending order of m_20238_ to
						// the centre, so the nearest qualifying entity is handled first, which
						// matters because the "call" flag lets only one target start the sequence.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Each anonymous checkGamemode object tests one game mode. For a
							// ServerPlayer it reads the mode from f_8941_; when the entity's level
							// reports m_5776_ and the entity is a Player, it looks the player up
							// through the Minecraft client connection and returns false if no
							// entry is found; any other entity returns false. So non-player
							// entities always pass both negated checks.
							if (!(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& ((Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE));
									}
									return false;
								}
							}.checkGamemode(entityiterator))
									&& !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& ((Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR));
											}
											return false;
										}
									}.checkGamemode(entityiterator))) {
								// Only entities with the boolean "attacked" set in their
								// persistent data are considered. A missing key reads as false, so
								// entities that never had it set are skipped.
								if (entityiterator.getPersistentData().m_128471_("attacked")) {
									// "call" is a latch on the boss. It is set before any work is
									// queued, so later targets in this same loop, and later calls,
									// skip the block until the 40-tick task at the end clears it.
									// Without setting it first, several targets could each queue
									// their own 40-tick sequence.
									if (!(entity.getPersistentData().m_128471_("call"))) {
										entity.getPersistentData().m_128379_("call", true);
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												// Each sound here uses the same split: m_5594_ with
												// a null first argument and a BlockPos when m_5776_
												// is false, m_7785_ with raw coordinates and a final
												// false otherwise. The sound event is looked up by
												// ResourceLocation in ForgeRegistries.SOUND_EVENTS
												// on every play.
												_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")), SoundSource.HOSTILE, 6, 1);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn")), SoundSource.HOSTILE, 6, 1, false);
											}
										}
										if (world instanceof ServerLevel _level)
											_level.m_8767_(ParticleTypes.f_123792_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 2, 2, 2, 1);
										// The three queued tasks run 20, 30 and 40 ticks after
										// this call. They capture entityiterator and read its
										// position when they run, so the particles and sounds
										// follow the target if it has moved since this call.
										AbominationMod.queueServerWork(20, () -> {
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123792_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 20, 2, 2, 2, 1);
										});
										AbominationMod.queueServerWork(30, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.HOSTILE, 6,
															1);
												} else {
													_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.HOSTILE, 6,
															1, false);
												}
											}
										});
										AbominationMod.queueServerWork(40, () -> {
											// The deciding check happens at 40 ticks, not when the
											// sequence starts. The target must be a LivingEntity
											// for which m_21254_ returns true and whose m_146909_
											// is -70 or lower; for example -80 takes this branch
											// while -60 falls to the else branch, as does any
											// non-living target.
											if (entityiterator instanceof LivingEntity _livEnt41 && _livEnt41.m_21254_()
													&& (entityiterator.m_146909_()) <= -70) {
												if (world instanceof ServerLevel _serverLevel) {
													LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
													// In this branch the bolt is placed 8 above the
													// target and a second one 7 above the captured (x,
													// y, z), both with m_20874_(true).
													entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), (entityiterator.m_20186_() + 8), entityiterator.m_20189_())));
													entityToSpawn.m_20874_(true);
													_serverLevel.m_7967_(entityToSpawn);
												}
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 3, 1);
													} else {
														_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.shield.block")), SoundSource.PLAYERS, 3, 1,
																false);
													}
												}
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.pointed_dripstone.break")),
																SoundSource.HOSTILE, 3, 1);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.pointed_dripstone.break")),
																SoundSource.HOSTILE, 3, 1, false);
													}
												}
												if (world instanceof ServerLevel _serverLevel) {
													LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
													entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, (y + 7), z)));
													entityToSpawn.m_20874_(true);
													_serverLevel.m_7967_(entityToSpawn);
												}
												// The boss itself is hurt with f_19316_ for 12 in
												// this branch; in the else branch it takes no damage
												// here.
												entity.m_6469_(DamageSource.f_19316_, 12);
												// A non-living target reads ItemStack.f_41583_, so
												// only a LivingEntity's m_21206_ stack can pass
												// m_41763_. The stack is fetched again for the
												// update, and only when m_220157_(1, …) returns true
												// is it shrunk by one and its m_41721_ value set to
												// 0.
												if ((entityiterator instanceof LivingEntity _livEnt43 ? _livEnt43.m_21206_() : ItemStack.f_41583_).m_41763_()) {
													{
														ItemStack _is = entityiterator instanceof LivingEntity _livEnt44 ? _livEnt44.m_21206_() : ItemStack.f_41583_;
														if (_is.m_220157_(1, RandomSource.m_216327_(), null)) {
															_is.m_41774_(1);
															_is.m_41721_(0);
														}
													}
												}
											} else {
												// The first bolt lands on the target's live position
												// with m_20874_(false); the second lands on the
												// captured (x, y, z) with m_20874_(true).
												if (world instanceof ServerLevel _serverLevel) {
													LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
													entityToSpawn
															.m_20219_(Vec3.m_82539_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
													entityToSpawn.m_20874_(false);
													_serverLevel.m_7967_(entityToSpawn);
												}
												if (world instanceof ServerLevel _serverLevel) {
													LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
													entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, z)));
													entityToSpawn.m_20874_(true);
													_serverLevel.m_7967_(entityToSpawn);
												}
												// Creepers are summoned with a fresh roll each time:
												// half of the cases summon nothing. The other half
												// splits into 4 creepers at all four diagonal
												// offsets (25% overall), 2 at (+1, −1) and (−1, +1)
												// (12.5%), or 2 at (+1, +1) and (−1, −1) (12.5%).
												// Offsets are from the captured (x, z), not from
												// where the boss is now.
												if (Math.random() < 0.5) {
													if (Math.random() < 0.5) {
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																	new Vec3((x + 1), y, (z + 1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(), "summon minecraft:creeper ~ ~ ~ {powered:1}");
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																	new Vec3((x - 1), y, (z - 1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(), "summon minecraft:creeper ~ ~ ~ {powered:1}");
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																	new Vec3((x + 1), y, (z - 1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(), "summon minecraft:creeper ~ ~ ~ {powered:1}");
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																	new Vec3((x - 1), y, (z + 1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(), "summon minecraft:creeper ~ ~ ~ {powered:1}");
													} else if (Math.random() < 0.5) {
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																	new Vec3((x + 1), y, (z - 1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(), "summon minecraft:creeper ~ ~ ~ {powered:1}");
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																	new Vec3((x - 1), y, (z + 1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(), "summon minecraft:creeper ~ ~ ~ {powered:1}");
													} else {
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																	new Vec3((x + 1), y, (z + 1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(), "summon minecraft:creeper ~ ~ ~ {powered:1}");
														if (world instanceof ServerLevel _level)
															_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_,
																	new Vec3((x - 1), y, (z - 1)), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
																	.m_81324_(), "summon minecraft:creeper ~ ~ ~ {powered:1}");
													}
												}
											}
											// Clearing "call" is the last step of the 40-tick task
											// and runs on both branches. Until then no new
											// sequence can start, so sequences never overlap.
											entity.getPersistentData().m_128379_("call", false);
										});
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Reached on about 90% of calls; a further 30% roll gives 0.9 × 0.3 = 0.27 per call
			// for a lightning ring. Half of those use the four axis points 14 blocks out, the
			// other half use the four diagonal points (±14, ±14).
			if (Math.random() < 0.3) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel _serverLevel) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
						// Every bolt in the ring is paired with a damage box at the same point
						// further down. If an offset is changed here, the matching _center below
						// must change too, or entities are hurt where no bolt lands.
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 14), y, z)));
						entityToSpawn.m_20874_(true);
						_serverLevel.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _serverLevel) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x - 14), y, z)));
						entityToSpawn.m_20874_(true);
						_serverLevel.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _serverLevel) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, (z - 14))));
						entityToSpawn.m_20874_(true);
						_serverLevel.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _serverLevel) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos(x, y, (z + 14))));
						entityToSpawn.m_20874_(true);
						_serverLevel.m_7967_(entityToSpawn);
					}
					{
						// Each box is the point grown by 2, a 4-block cube; for a ring point at x
						// + 14 it spans x + 12 to x + 16. Every entity inside, including the boss
						// if it stands there, takes f_19306_ for 5 and m_20254_(4). There is no
						// game-mode or "attacked" filter here.
						Vec3 _center = new Vec3((x + 14), y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19306_, 5);
							entityiterator.m_20254_(4);
						}
					}
					{
						Vec3 _center = new Vec3((x - 14), y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19306_, 5);
							entityiterator.m_20254_(4);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, (z - 14));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19306_, 5);
							entityiterator.m_20254_(4);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, (z + 14));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19306_, 5);
							entityiterator.m_20254_(4);
						}
					}
				} else {
					// Diagonal variant: the bolts land at the four corners 14 blocks out on both
					// axes, roughly 19.8 blocks from the centre, and the damage boxes below use
					// the same four corners.
					if (world instanceof ServerLevel _serverLevel) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 14), y, (z - 14))));
						entityToSpawn.m_20874_(true);
						_serverLevel.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _serverLevel) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x - 14), y, (z + 14))));
						entityToSpawn.m_20874_(true);
						_serverLevel.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _serverLevel) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x - 14), y, (z - 14))));
						entityToSpawn.m_20874_(true);
						_serverLevel.m_7967_(entityToSpawn);
					}
					if (world instanceof ServerLevel _serverLevel) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_serverLevel);
						entityToSpawn.m_20219_(Vec3.m_82539_(new BlockPos((x + 14), y, (z + 14))));
						entityToSpawn.m_20874_(true);
						_serverLevel.m_7967_(entityToSpawn);
					}
					{
						Vec3 _center = new Vec3((x + 14), y, (z - 14));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19306_, 5);
							entityiterator.m_20254_(4);
						}
					}
					{
						Vec3 _center = new Vec3((x - 14), y, (z + 14));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19306_, 5);
							entityiterator.m_20254_(4);
						}
					}
					{
						Vec3 _center = new Vec3((x - 14), y, (z - 14));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19306_, 5);
							entityiterator.m_20254_(4);
						}
					}
					{
						Vec3 _center = new Vec3((x + 14), y, (z + 14));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							entityiterator.m_6469_(DamageSource.f_19306_, 5);
							entityiterator.m_20254_(4);
						}
					}
				}
			}
			// The attack block runs only when m_21223_ is above 20 and below 600, the block under
			// the entity is not f_50016_, and SHAKE is absent. A non-living entity reads -1, which
			// passes "< 600" but also "<= 20", so it never gets in. Every branch below applies
			// SHAKE, which acts as the cooldown keeping this block from firing again while that
			// effect lasts.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 600
					&& !((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 20 || world.m_8055_(new BlockPos(x, y - 1, z)).m_60734_() == Blocks.f_50016_)
					&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AbominationModMobEffects.SHAKE.get()))) {
				// An even roll picks the close scan (6-block box, five weighted choices per
				// flagged target) or the wide scan (20-block box, with SHAKE and f_19612_
				// rechecked per target).
				if (Math.random() < 0.5) {
					{
						Vec3 _center = new Vec3(x, y, z);
						// The box spans 12 blocks on each axis around the captured point. Entities
						// are sorted nearest first, but the SHAKE check guarding this block sits
						// outside the loop, so every flagged target in range gets its own roll and
						// several bundles can be added in one call.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (!(new Object() {
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& ((Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE));
									}
									return false;
								}
							}.checkGamemode(entityiterator))
									&& !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& ((Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR));
											}
											return false;
										}
									}.checkGamemode(entityiterator))) {
								if (entityiterator.getPersistentData().m_128471_("attacked")) {
									// Each Math.random() is a fresh draw, so the five outcomes
									// have these odds: 50% heartbeat and turn; 0.5 × 0.6 = 30%
									// f_19590_ bundle; 0.2 × 0.5 = 10% f_19598_ bundle; 0.1 × 0.5
									// = 5% for the m_21223_ test; and the remaining 5% f_19593_
									// bundle.
									if (Math.random() < 0.5) {
										// The guard blocks the choice only when both parts hold:
										// the entity already has f_19590_, and at least one
										// Pillager, Evoker or Vindicator is in the box m_165882_
										// builds around (x, y, z) with 8, 8, 8. Short-circuiting
										// means the three world queries run only when f_19590_ is
										// present. A non-living entity reads false and is never
										// blocked.
										if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) : false)
												&& (!world.m_6443_(Pillager.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
														|| !world.m_6443_(Evoker.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
														|| !world.m_6443_(Vindicator.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()))) {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")),
															SoundSource.MASTER, 4, 1, false);
												}
											}
											// The durations here feed the timed checks near the
											// end: f_19592_ for 42 gives heartbeats when its
											// m_19557_ reads 35, 30, 25, 20, 15, 10 and 5, and the
											// dash when it reads 2. SHAKE for 50 outlasts that
											// countdown.
											if (world instanceof ServerLevel _level)
												_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 8, 3, 3, 3, 0.2);
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 50, 0, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 2, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 42, 0, (false), (false)));
											{
												// turn the boss to face the attacking entity
												Entity _ent = entity;
												// The command runs only when m_5776_ is false and
												// m_20194_ is non-null. The source is built from the
												// entity's own position, rotation, level and names
												// at permission 4. The "tp @s ~ ~ ~" keeps the
												// position and changes only the facing. While
												// f_19592_ lasts, the rotation copy at the end of
												// this method keeps the related rotation fields
												// equal.
												if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
													_ent.m_20194_().m_129892_().m_230957_(
															new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																	_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
																	_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
															"execute as " + entity.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + entityiterator.m_20149_());
												}
											}
										}
									} else if (Math.random() < 0.6) {
										if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) : false)
												&& (!world.m_6443_(Pillager.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
														|| !world.m_6443_(Evoker.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
														|| !world.m_6443_(Vindicator.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()))) {
											// f_19590_ for 40 is read later: fang sounds and
											// particles when its m_19557_ reads 40 and 20, and the
											// attack5 strike when it reads 2. Adding f_19590_ here
											// also arms the raider guard for later calls.
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 40, 0, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 60, 1, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 90, (false), (false)));
										}
									} else if (Math.random() < 0.5) {
										if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) : false)
												&& (!world.m_6443_(Pillager.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
														|| !world.m_6443_(Evoker.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
														|| !world.m_6443_(Vindicator.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()))) {
											// f_19598_ for 80 drives the scream at 80, bone snaps
											// at 60, 40 and 20, and the megasmash at 2. If the
											// reading is still 80 when those checks run later in
											// this same call, the scream plays at once. SHAKE for
											// 140 covers the whole countdown.
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 80, 0, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 140, 1, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 140, 90, (false), (false)));
										}
									} else if (Math.random() < 0.5) {
										// The 300 threshold is compared against m_21223_ read
										// again, so only values above 20 and up to 300 reach the
										// f_19604_ combination.
										if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= 300) {
											if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) : false)
													&& (!world.m_6443_(Pillager.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
															|| !world.m_6443_(Evoker.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
															|| !world.m_6443_(Vindicator.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()))) {
												// f_19604_ for 30 is matched later at 30 and 10 for
												// soul-sand sounds and at 2 for the clap, so the
												// clap comes roughly 28 readings after this bundle.
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 30, 0, (false), (false)));
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 100, 1, (false), (false)));
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 90, (false), (false)));
											}
										} else {
											if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) : false)
													&& (!world.m_6443_(Pillager.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
															|| !world.m_6443_(Evoker.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
															|| !world.m_6443_(Vindicator.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()))) {
												// Values above 300 and below 600 fall back to the
												// same bundle as the 30% choice: f_19590_ for 40,
												// SHAKE 60 and f_19597_ for 80 at amplifier 90.
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 40, 0, (false), (false)));
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 60, 1, (false), (false)));
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 90, (false), (false)));
											}
										}
									} else {
										if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) : false)
												&& (!world.m_6443_(Pillager.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
														|| !world.m_6443_(Evoker.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()
														|| !world.m_6443_(Vindicator.class, (AABB.m_165882_(new Vec3(x, y, z), 8, 8, 8)), e -> true).isEmpty()))) {
											// f_19593_ for 160 is read by the window check near
											// the end: readings from 160 down to 101 leave
											// m_20242_ alone, readings from 100 down to 3 set it
											// to true, and a reading of 2 sets it back to false.
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 160, 0, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, 1, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 120, 1, (false), (false)));
											if (entity instanceof LivingEntity _entity)
												_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 90, (false), (false)));
										}
									}
								}
							}
						}
					}
				} else {
					{
						Vec3 _center = new Vec3(x, y, z);
						// The wide scan uses a 40-block cube. Here "attacked" is tested before the
						// game-mode checks, the reverse of the order in the close scan; the result
						// is the same, but non-flagged entities skip the two checkGamemode
						// objects.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if (entityiterator.getPersistentData().m_128471_("attacked")) {
								if (!(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& ((Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE));
										}
										return false;
									}
								}.checkGamemode(entityiterator))
										&& !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& ((Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR));
												}
												return false;
											}
										}.checkGamemode(entityiterator))) {
									// SHAKE and f_19612_ are checked again inside the loop. Every
									// outcome below adds SHAKE, so once the nearest qualifying
									// target has fired, the remaining targets in this loop fail
									// this check, and at most one wide attack starts per call.
									if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) AbominationModMobEffects.SHAKE.get()))
											&& !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19612_))) {
										// The attack starts only when world.m_46861_ is true for
										// the captured position; otherwise the target is skipped
										// with no effect.
										if (world.m_46861_(new BlockPos(x, y, z))) {
											// The nested rolls give: 0.7 × 0.7 × 0.5 = 24.5% for
											// the enderman-sound bundle and 24.5% for the wide
											// attack3 spiral; 0.7 × 0.3 × 0.5 = 10.5% for the
											// tight attack3 spiral and 10.5% for the rise; and 30%
											// for the beacon bundle with m_6858_(true).
											if (Math.random() < 0.7) {
												if (Math.random() < 0.7) {
													if (Math.random() < 0.5) {
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, new BlockPos(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.ambient")), SoundSource.HOSTILE, 2,
																		1);
															} else {
																_level.m_7785_(x, y, z,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.ambient")), SoundSource.HOSTILE, 2,
																		1, false);
															}
														}
														// This choice adds only effects to the entity:
														// f_19621_ and f_19606_ for 130, SHAKE 80, and
														// f_19597_ for 40 at amplifier 90. No animation or
														// target effect is applied.
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19621_, 130, 0, (false), (false)));
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 130, 0, (false), (false)));
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 80, 1, (false), (false)));
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 90, (false), (false)));
													} else {
														if (entity instanceof BossthingEntity animatable) {
															// The animation is set only when the entity is a
															// BossthingEntity; the sounds and effects that
															// follow run for any LivingEntity.
															animatable.setAnimation("attack3");
														}
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, new BlockPos(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.HOSTILE, 4,
																		1);
															} else {
																_level.m_7785_(x, y, z,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.HOSTILE, 4,
																		1, false);
															}
														}
														if (world instanceof ServerLevel _level)
															_level.m_8767_(ParticleTypes.f_123810_, x, y, z, 20, 3, 3, 3, 0.5);
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, new BlockPos(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.HOSTILE, 6,
																		1);
															} else {
																_level.m_7785_(x, y, z,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.HOSTILE, 6,
																		1, false);
															}
														}
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 80, 1, (false), (false)));
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 90, (false), (false)));
														// FANGRUN goes on the target, not on the boss, for
														// 80. The "attacked" test repeats the one that
														// admitted this target, so it holds here unless
														// something changed the flag in between.
														if ((entityiterator.getPersistentData().m_128471_("attacked"))
																&& entityiterator instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.FANGRUN.get(), 80, 0, (false), (false)));
														// The radius grows by 1 after each particle, so the
														// 20 points form a spiral, not a circle. Point k
														// sits at angle k × 18° and radius 3 + k: k = 0 is
														// at (x + 3.5, y + 1, z + 0.5), k = 5 at (x + 0.5, y
														// + 1, z + 8.5), and the last, k = 19, at radius 22.
														loop = 0;
														particleAmount = 20;
														xRadius = 3;
														zRadius = 3;
														while (loop < particleAmount) {
															if (world instanceof ServerLevel _level)
																_level.m_8767_(ParticleTypes.f_123810_,
																		x + 0.5 + Math.cos((2 * Math.PI / particleAmount) * loop) * xRadius, y + 1,
																		z + 0.5 + Math.sin(2 * Math.PI / particleAmount * loop) * zRadius, 5, 0, 0.5, 0, 0.05);
															loop = loop + 1;
															xRadius = xRadius + 1;
															zRadius = zRadius + 1;
														}
													}
												} else {
													if (Math.random() < 0.5) {
														if (entity instanceof BossthingEntity animatable) {
															animatable.setAnimation("attack3");
														}
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, new BlockPos(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.HOSTILE, 4,
																		1);
															} else {
																_level.m_7785_(x, y, z,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.activate")), SoundSource.HOSTILE, 4,
																		1, false);
															}
														}
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, new BlockPos(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.HOSTILE, 6,
																		1);
															} else {
																_level.m_7785_(x, y, z,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.HOSTILE, 6,
																		1, false);
															}
														}
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 60, 1, (false), (false)));
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 90, (false), (false)));
														if ((entityiterator.getPersistentData().m_128471_("attacked"))
																&& entityiterator instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.FANGRUN.get(), 80, 0, (false), (false)));
														// Same spiral but starting at radius 1, so point k
														// has radius 1 + k and the last point sits at radius
														// 20.
														loop = 0;
														particleAmount = 20;
														xRadius = 1;
														zRadius = 1;
														while (loop < particleAmount) {
															if (world instanceof ServerLevel _level)
																_level.m_8767_(ParticleTypes.f_123810_,
																		x + 0.5 + Math.cos((2 * Math.PI / particleAmount) * loop) * xRadius, y + 1,
																		z + 0.5 + Math.sin(2 * Math.PI / particleAmount * loop) * zRadius, 5, 0, 0.5, 0, 0.05);
															loop = loop + 1;
															xRadius = xRadius + 1;
															zRadius = zRadius + 1;
														}
													} else {
														// The rise: f_19612_ for 80 is the timer. The motion
														// (0, 1, 0) and m_20242_(true) set here are undone
														// by the checks near the end: a reading of 60 zeroes
														// the motion, and 40 restores m_20242_(false) and
														// pushes down with (0, -1, 0). f_19612_ also blocks
														// wide attacks and the low-m_21223_ f_19596_ refresh
														// while it lasts.
														if (world instanceof Level _level) {
															if (!_level.m_5776_()) {
																_level.m_5594_(null, new BlockPos(x, y, z),
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.HOSTILE, 3,
																		1);
															} else {
																_level.m_7785_(x, y, z,
																		ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.fire.extinguish")), SoundSource.HOSTILE, 3,
																		1, false);
															}
														}
														if (world instanceof ServerLevel _level)
															_level.m_8767_(ParticleTypes.f_123762_, x, y, z, 12, 2, 2, 2, 0.1);
														if (world instanceof ServerLevel _level)
															_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 30, 2, 2, 2, 1);
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 80, 0, (false), (false)));
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 120, 1, (false), (false)));
														if (entity instanceof LivingEntity _entity)
															_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 90, (false), (false)));
														entity.m_20256_(new Vec3(0, 1, 0));
														entity.m_20242_(true);
													}
												}
											} else {
												// This choice adds f_19596_ for 80 at amplifier 0
												// and calls m_6858_(true). The reset check just
												// after the attack section turns m_6858_ off again
												// when that instance's reading reaches 2.
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.NEUTRAL, 3,
																1);
													} else {
														_level.m_7785_(x, y, z,
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.power_select")), SoundSource.NEUTRAL, 3,
																1, false);
													}
												}
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_123792_, x, y, z, 12, 2, 2, 2, 0.1);
												if (world instanceof ServerLevel _level)
													_level.m_8767_(ParticleTypes.f_123745_, x, y, z, 20, 2, 2, 2, 1);
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 80, 0, (false), (false)));
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 1, (false), (false)));
												if (entity instanceof LivingEntity _entity)
													_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 100, 1, (false), (false)));
												entity.m_6858_(true);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Both conditions must hold: the f_19596_ reading is 2 and m_19564_ is 0. The f_19596_
		// instances added for low m_21223_ pass 1 as their third argument, so they do not trigger
		// this reset. Without the effect, or for a non-living entity, both readings are 0 and the
		// check fails.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19596_) ? _livEnt.m_21124_(MobEffects.f_19596_).m_19557_() : 0 : 0) == 2
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19596_) ? _livEnt.m_21124_(MobEffects.f_19596_).m_19564_() : 0 : 0) == 0) {
			entity.m_6858_(false);
		}
		// These two stopsound commands run on every call, after any lightning spawned above in the
		// same call, for all players.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"stopsound @a weather minecraft:entity.lightning_bolt.thunder");
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					"stopsound @a weather minecraft:entity.lightning_bolt.impact");
		// f_19618_ is the music timer: while it is present nothing happens here, and once it is
		// gone the track is restarted and the effect is added again for the track's length.
		// Because the same record is stopped just before it plays, a restart does not stack a
		// second copy.
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19618_) : false))) {
			if ((boolean) ThingconfigConfiguration.MUSIC.get()) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"stopsound @a record abomination:boss");
				// 2080 sets how long before this branch runs again for the "abomination:boss"
				// track; the other track uses 3220. Changing either track requires changing its
				// number too.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 2080, 0, (false), (false)));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:boss")), SoundSource.RECORDS, 30, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:boss")), SoundSource.RECORDS, 30, 1, false);
					}
				}
			} else {
				// Reached only when MUSIC is false; it plays "abomination:bossnew" instead, with
				// the same stop-then-play order and f_19618_ as the timer.
				if ((boolean) ThingconfigConfiguration.MUSIC.get() == false) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								"stopsound @a record abomination:bossnew");
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 3220, 0, (false), (false)));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bossnew")), SoundSource.RECORDS, 30, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bossnew")), SoundSource.RECORDS, 30, 1, false);
						}
					}
				}
			}
		}
		// "loww" makes this a one-time step per entity: it is set before the weather change and
		// the area effect, and it is kept in persistent data, so later calls below 300 skip it. A
		// non-living entity reads -1, so it also passes this check once.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 300 && !(entity.getPersistentData().m_128471_("loww"))) {
			entity.getPersistentData().m_128379_("loww", true);
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"weather thunder");
			if (world instanceof ServerLevel _level)
				_level.m_8615_(18000);
			{
				Vec3 _center = new Vec3(x, y, z);
				// Every LivingEntity within the 30-block cube gets f_216964_ for 60 ticks, except
				// BossthingEntity instances, so the boss and any other bosses of this type are
				// left out.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					if (!(entityiterator instanceof BossthingEntity)) {
						if (entityiterator instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 0, (false), (false)));
					}
				}
			}
		}
		// A non-living entity reads -1 here, so it also spawns this particle on every call. The
		// two effect refreshes that follow only act on a LivingEntity.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 20 && world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 1, 2, 2, 2, 0.3);
		// Below 20, f_19596_ is added for 60 at amplifier 1 unless f_19612_ is active; the next
		// check does the same unless f_19590_ is active. When both are absent it is added twice in
		// one call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 20
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19612_))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, (false), (false)));
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < 20
				&& !(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19590_))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 1, (false), (false)));
		}
		// These two checks time the rise started in the wide scan. With f_19612_ added for 80, a
		// reading of 60 stops the upward motion, and 40 clears m_20242_ and sends the entity down.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19612_) ? _livEnt.m_21124_(MobEffects.f_19612_).m_19557_() : 0 : 0) == 60) {
			entity.m_20256_(new Vec3(0, 0, 0));
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19612_) ? _livEnt.m_21124_(MobEffects.f_19612_).m_19557_() : 0 : 0) == 40) {
			entity.m_20242_(false);
			entity.m_20256_(new Vec3(0, -1, 0));
		}
		// The soul-sand cues at 30 and 10 come from the f_19604_ bundle added for 30 in the close
		// scan. The check at 30 can fire in the same call that added the effect, since it runs
		// after the attack section.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19604_) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0 : 0) == 30) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, y, z, 5, 3, 3, 3, 1);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19604_) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0 : 0) == 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.soul_sand.break")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123789_, x, y, z, 5, 3, 3, 3, 1);
		}
		// At a reading of 2 the clap animation starts, and the hit lands 2 ticks later through the
		// queued task. The stopsound string inside begins with "/" and is passed as is.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19604_) ? _livEnt.m_21124_(MobEffects.f_19604_).m_19557_() : 0 : 0) == 2) {
			if (entity instanceof BossthingEntity animatable) {
				animatable.setAnimation("clap");
			}
			// The task uses the captured (x, y, z) for the sound, the particles and the 6-block
			// SHAKE box, but the entity's live position for the 4-block damage box.
			AbominationMod.queueServerWork(2, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"/stopsound @a block minecraft:entity.generic.explode ");
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 10, 1, (false), (false)));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.HOSTILE, 4, 2);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
								SoundSource.HOSTILE, 4, 2, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					// Players within the 12-block cube get SHAKE for 10. Any Player passes the
					// test, and only LivingEntity instances can receive the effect.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof ServerPlayer || entityiterator instanceof Player) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 10, 0, (false), (false)));
						}
					}
				}
				{
					// Damage 4 with f_19316_ goes to every entity in the 8-block cube around the
					// boss's live position, except BossthingEntity instances and entities whose
					// block below is f_50016_. So an entity standing over that block, or in the
					// air above it, is spared.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof BossthingEntity)) {
							if (!(world.m_8055_(new BlockPos(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_())).m_60734_() == Blocks.f_50016_)) {
								entityiterator.m_6469_(DamageSource.f_19316_, 4);
							}
						}
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, x, y, z, 20, 3, 3, 3, 0.1);
			});
		}
		// The f_19598_ countdown from 80 plays, in order, the scream at 80 and bone snaps at 60,
		// 40 and 20, each with particles. The 40 step uses a 3-block spread where the others use
		// 7, and the 20 step uses SoundSource.NEUTRAL.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19598_) ? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0 : 0) == 80) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 120, 7, 1, 7, 0.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 8, 2, 2, 2, 0.5);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19598_) ? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0 : 0) == 60) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap")), SoundSource.HOSTILE, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 120, 7, 1, 7, 0.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 8, 2, 2, 2, 0.5);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19598_) ? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0 : 0) == 40) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap")), SoundSource.HOSTILE, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 120, 3, 1, 3, 0.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 8, 2, 2, 2, 0.5);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19598_) ? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0 : 0) == 20) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap")), SoundSource.NEUTRAL, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap")), SoundSource.NEUTRAL, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x, y, z, 120, 7, 1, 7, 0.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 8, 2, 2, 2, 0.5);
		}
		// f_19590_ is added for 40, so these cues fire at its first reading and halfway through,
		// before the attack5 strike at 2.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) ? _livEnt.m_21124_(MobEffects.f_19590_).m_19557_() : 0 : 0) == 40) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 40, 3, 1, 3, 0.5);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) ? _livEnt.m_21124_(MobEffects.f_19590_).m_19557_() : 0 : 0) == 20) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker_fangs.attack")), SoundSource.HOSTILE, 2, 1,
							false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 40, 3, 1, 3, 0.5);
		}
		// At a reading of 2 the megasmash starts: the bone snap plays and the animation is set
		// now, the ground hit lands 15 ticks later, and the animation is reset to "empty" after 22
		// ticks, so the reset always comes after the hit.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19598_) ? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0 : 0) == 2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap")), SoundSource.HOSTILE, 5, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap")), SoundSource.HOSTILE, 5, 1,
							false);
				}
			}
			if (entity instanceof BossthingEntity animatable) {
				animatable.setAnimation("megasmash");
			}
			AbominationMod.queueServerWork(22, () -> {
				if (entity instanceof BossthingEntity animatable) {
					animatable.setAnimation("empty");
				}
			});
			AbominationMod.queueServerWork(15, () -> {
				// The first particles use the captured (x, y, z); the second set reads the
				// entity's live position when the task runs.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 14, 2, 2, 2, 0.5);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 170, 7, 1, 7, 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.AMBIENT,
								25, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.fall")), SoundSource.AMBIENT, 25, 1, false);
					}
				}
				// The harvest level is the m_6604_ of the first tier, in
				// TierSortingRegistry.getSortedTiers() order, that has a non-null tag the block
				// state matches through m_204336_. If no tier matches, the result is 0. A block is
				// lifted only when the result is 3 or lower, so a state that matches no tier tag
				// is always lifted.
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x + 1), y - 1, z)))) > 3)) {
					// The state is read for the falling block, placed two blocks higher at y + 1,
					// before m_7731_ replaces the original block with f_50016_'s default state
					// using flag 3. In the opposite order the falling block would copy the
					// replacement. Without a ServerLevel, the block is still replaced but no
					// falling block is made.
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x + 1), (y + 1), z), world.m_8055_(new BlockPos((x + 1), y - 1, z)));
					world.m_7731_(new BlockPos((x + 1), y - 1, z), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x - 1), y - 1, z)))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x - 1), (y + 1), z), world.m_8055_(new BlockPos((x - 1), y - 1, z)));
					world.m_7731_(new BlockPos((x - 1), y - 1, z), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos(x, y - 1, (z + 1))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos(x, (y + 1), (z + 1)), world.m_8055_(new BlockPos(x, y - 1, (z + 1))));
					world.m_7731_(new BlockPos(x, y - 1, (z + 1)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos(x, y - 1, (z - 1))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos(x, (y + 1), (z - 1)), world.m_8055_(new BlockPos(x, y - 1, (z - 1))));
					world.m_7731_(new BlockPos(x, y - 1, (z - 1)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x + 1), y - 1, (z + 1))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x + 1), (y + 1), (z + 1)), world.m_8055_(new BlockPos((x + 1), y - 1, (z + 1))));
					world.m_7731_(new BlockPos((x + 1), y - 1, (z + 1)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x - 1), y - 1, (z - 1))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x - 1), (y + 1), (z - 1)), world.m_8055_(new BlockPos((x - 1), y - 1, (z - 1))));
					world.m_7731_(new BlockPos((x - 1), y - 1, (z - 1)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x + 1), y - 1, (z - 1))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x + 1), (y + 1), (z - 1)), world.m_8055_(new BlockPos((x + 1), y - 1, (z - 1))));
					world.m_7731_(new BlockPos((x + 1), y - 1, (z - 1)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x - 1), y - 1, (z + 1))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x - 1), (y + 1), (z + 1)), world.m_8055_(new BlockPos((x - 1), y - 1, (z + 1))));
					world.m_7731_(new BlockPos((x - 1), y - 1, (z + 1)), Blocks.f_50016_.m_49966_(), 3);
				}
				// The first eight checks cover the ring at distance 1 around the centre. These
				// eight reach out along the axes to 2 and 3, and the last four take the (±2, ±2)
				// corners: 20 positions in all, none of them the block directly under (x, z).
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x + 2), y - 1, z)))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x + 2), (y + 1), z), world.m_8055_(new BlockPos((x + 2), y - 1, z)));
					world.m_7731_(new BlockPos((x + 2), y - 1, z), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x + 3), y - 1, z)))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x + 3), (y + 1), z), world.m_8055_(new BlockPos((x + 3), y - 1, z)));
					world.m_7731_(new BlockPos((x + 3), y - 1, z), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x - 2), y - 1, z)))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x - 2), (y + 1), z), world.m_8055_(new BlockPos((x - 2), y - 1, z)));
					world.m_7731_(new BlockPos((x - 2), y - 1, z), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x - 3), y - 1, z)))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x - 3), (y + 1), z), world.m_8055_(new BlockPos((x - 3), y - 1, z)));
					world.m_7731_(new BlockPos((x - 3), y - 1, z), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos(x, y - 1, (z + 2))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos(x, (y + 1), (z + 2)), world.m_8055_(new BlockPos(x, y - 1, (z + 2))));
					world.m_7731_(new BlockPos(x, y - 1, (z + 2)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos(x, y - 1, (z + 3))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos(x, (y + 1), (z + 3)), world.m_8055_(new BlockPos(x, y - 1, (z + 3))));
					world.m_7731_(new BlockPos(x, y - 1, (z + 3)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos(x, y - 1, (z - 2))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos(x, (y + 1), (z - 2)), world.m_8055_(new BlockPos(x, y - 1, (z - 2))));
					world.m_7731_(new BlockPos(x, y - 1, (z - 2)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos(x, y - 1, (z - 3))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos(x, (y + 1), (z - 3)), world.m_8055_(new BlockPos(x, y - 1, (z - 3))));
					world.m_7731_(new BlockPos(x, y - 1, (z - 3)), Blocks.f_50016_.m_49966_(), 3);
				}
				// Same lift-and-clear pattern for the four diagonal corners at distance 2; like
				// every step here, it uses the captured x, y, z.
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x + 2), y - 1, (z + 2))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x + 2), (y + 1), (z + 2)), world.m_8055_(new BlockPos((x + 2), y - 1, (z + 2))));
					world.m_7731_(new BlockPos((x + 2), y - 1, (z + 2)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x - 2), y - 1, (z - 2))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x - 2), (y + 1), (z - 2)), world.m_8055_(new BlockPos((x - 2), y - 1, (z - 2))));
					world.m_7731_(new BlockPos((x - 2), y - 1, (z - 2)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x + 2), y - 1, (z - 2))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x + 2), (y + 1), (z - 2)), world.m_8055_(new BlockPos((x + 2), y - 1, (z - 2))));
					world.m_7731_(new BlockPos((x + 2), y - 1, (z - 2)), Blocks.f_50016_.m_49966_(), 3);
				}
				if (!((new Object() {
					public int getHarvestLevel(BlockState blockState) {
						return TierSortingRegistry.getSortedTiers().stream().filter(t -> t.getTag() != null && blockState.m_204336_(t.getTag())).map(Tier::m_6604_).findFirst().orElse(0);
					}
				}.getHarvestLevel(world.m_8055_(new BlockPos((x - 2), y - 1, (z + 2))))) > 3)) {
					if (world instanceof ServerLevel _level)
						FallingBlockEntity.m_201971_(_level, new BlockPos((x - 2), (y + 1), (z + 2)), world.m_8055_(new BlockPos((x - 2), y - 1, (z + 2))));
					world.m_7731_(new BlockPos((x - 2), y - 1, (z + 2)), Blocks.f_50016_.m_49966_(), 3);
				}
				{
					// The damage box is centred on the entity's live position, with radius 12. It
					// excludes BossthingEntity, every FallingBlockEntity (so the ones just spawned),
					// and anything whose block below is f_50016_. Each hit is dealt 15 and its motion
					// is set to (0, 2, 0).
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof BossthingEntity)) {
							if (!(entityiterator instanceof FallingBlockEntity)
									&& !(world.m_8055_(new BlockPos(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_())).m_60734_() == Blocks.f_50016_)) {
								entityiterator.m_6469_(DamageSource.f_19316_, 15);
								entityiterator.m_20256_(new Vec3(0, 2, 0));
							}
						}
					}
				}
				{
					// This last step uses the captured (x, y, z) with radius 22.5, a 45-block
					// cube. Players there get MSHAKE for 10, a different effect from the SHAKE the
					// other hits apply.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(22.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.MSHAKE.get(), 10, 0, (false), (false)));
						}
					}
				}
			});
		}
		// The attack5 strike fires at a reading of 2 of the f_19590_ effect, added for 40, and
		// lands 13 ticks later through the queued task.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19590_) ? _livEnt.m_21124_(MobEffects.f_19590_).m_19557_() : 0 : 0) == 2) {
			if (entity instanceof BossthingEntity animatable) {
				animatable.setAnimation("attack5");
			}
			AbominationMod.queueServerWork(13, () -> {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 120, 4, 1, 4, 1);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")), SoundSource.NEUTRAL, 5, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.dragon_fireball.explode")),
								SoundSource.NEUTRAL, 5, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The hit box is the 12-block cube around the boss's live position. Entities
					// other than BossthingEntity and not standing over f_50016_ take 7 from
					// f_19316_ and have their motion set to (0, 1, 0).
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof BossthingEntity)) {
							if (!(world.m_8055_(new BlockPos(entityiterator.m_20185_(), (entityiterator.m_20186_() - 1), entityiterator.m_20189_())).m_60734_() == Blocks.f_50016_)) {
								entityiterator.m_6469_(DamageSource.f_19316_, 7);
								entityiterator.m_20256_(new Vec3(0, 1, 0));
							}
						}
					}
				}
				// The animation is reset inside the same task, right after the hit, so there is no
				// separate reset task like the one in the megasmash.
				if (entity instanceof BossthingEntity animatable) {
					animatable.setAnimation("empty");
				}
				{
					// The shake box uses the captured (x, y, z) with radius 14, while the damage
					// above was centred on the live position.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(14), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof Player || entityiterator instanceof ServerPlayer) {
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.SHAKE.get(), 6, 0, (false), (false)));
						}
					}
				}
			});
		}
		// Applied for 160, f_19593_ keeps m_20242_ true on every call whose reading is from 100
		// down to 3, and a reading of 2 turns it off. Readings from 160 down to 101 leave it as it
		// was. Without the effect the reading is 0, so neither check acts.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19593_) ? _livEnt.m_21124_(MobEffects.f_19593_).m_19557_() : 0 : 0) >= 3
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19593_) ? _livEnt.m_21124_(MobEffects.f_19593_).m_19557_() : 0 : 0) <= 100) {
			entity.m_20242_(true);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19593_) ? _livEnt.m_21124_(MobEffects.f_19593_).m_19557_() : 0 : 0) == 2) {
			entity.m_20242_(false);
		}
		// The heartbeat cues step down by 5 from 35 to 5, seven in all, matching f_19592_ added
		// for 42 in the close scan; there is no cue at 40. The final step at 2 plays a different
		// sound and launches the dash.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19592_) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0 : 0) == 35) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 5, 3, 3, 3, 0.2);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19592_) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0 : 0) == 30) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 5, 3, 3, 3, 0.2);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19592_) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0 : 0) == 25) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 5, 3, 3, 3, 0.2);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19592_) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0 : 0) == 20) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 5, 3, 3, 3, 0.2);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19592_) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0 : 0) == 15) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 5, 3, 3, 3, 0.2);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19592_) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0 : 0) == 10) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 5, 3, 3, 3, 0.2);
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19592_) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0 : 0) == 5) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.heartbeat")), SoundSource.MASTER, 4, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 5, 3, 3, 3, 0.2);
		}
		// At a reading of 2 the dash adds to the current motion m_20154_'s x and z times 1.75, and
		// its y times 0.125 plus a fixed 0.26. For example, with motion (0, 0, 0) and m_20154_ (0,
		// 0, 1), the new motion is (0, 0.26, 1.75); with (0.6, -0.8, 0) it is (1.05, 0.16, 0).
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19592_) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0 : 0) == 2) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.MASTER, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.break_block")), SoundSource.MASTER, 4, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175830_, x, y, z, 8, 3, 3, 3, 0.2);
			// dash forward along the look direction
			entity.m_20256_(new Vec3(entity.m_20184_().m_7096_() + entity.m_20154_().f_82479_ * 1.75,
					entity.m_20184_().m_7098_() + 0.26 + entity.m_20154_().f_82480_ * 0.125,
					entity.m_20184_().m_7094_() + entity.m_20154_().f_82481_ * 1.75));
		}
		// While f_19592_ lasts, the current m_146908_ value is copied into m_5618_, m_5616_,
		// f_19859_, f_20884_ and f_20886_, and m_146909_ into f_19860_. The current and previous
		// rotation fields then hold the same angles throughout the countdown that ends in the
		// dash.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19592_)) {
			{
				Entity _ent = entity;
				// m_146922_ and m_146926_ write back the values just read. The block only copies
				// between fields and computes no new angle, so the facing set by the tp command in
				// the heartbeat choice stays as it is.
				_ent.m_146922_(entity.m_146908_());
				_ent.m_146926_(entity.m_146909_());
				_ent.m_5618_(_ent.m_146908_());
				_ent.m_5616_(_ent.m_146908_());
				_ent.f_19859_ = _ent.m_146908_();
				_ent.f_19860_ = _ent.m_146909_();
				if (_ent instanceof LivingEntity _entity) {
					_entity.f_20884_ = _entity.m_146908_();
					_entity.f_20886_ = _entity.m_146908_();
				}
			}
		}
	}
}
