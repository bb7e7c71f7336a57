package net.mcreator.abomination.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.entity.BigpoomEntity;
import net.mcreator.abomination.entity.BossthingEntity;
import net.mcreator.abomination.entity.ThatthingEntity;
import net.mcreator.abomination.entity.ThingtrapEntity;
import net.mcreator.abomination.init.AbominationModEntities;
import net.mcreator.abomination.init.AbominationModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BreakchaseProcedure {
	/**
	 * Fires for every living entity of every type that gets a new attack target. The class checks
	 * inside execute are what narrow the work to the mod's two creatures, so other mobs pass
	 * through at almost no cost.
	 */
	@SubscribeEvent
	public static void onEntitySetsAttackTarget(LivingSetAttackTargetEvent event) {
		// The argument order swaps roles: the new target goes in as entity and the entity doing
		// the targeting as sourceentity. x, y and z are the attacker's position at the moment of
		// the event, which later code uses as the centre of its area searches, the projectile
		// spawn point and the command source position.
		execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It forwards null as the event to the private
	 * overload, which does all of the work.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Holds two independent branches keyed on the attacker's class. An attacker of any other class
	 * falls through both of them, and the call then does nothing.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// The target is null when an attacker drops its target, and either argument can be null
		// from direct callers. In every such case the call ends here, before any dereference
		// below.
		if (entity == null || sourceentity == null)
			return;
		double xcord = 0;
		double ycord = 0;
		double zcord = 0;
		// Boss branch: every block inside it is evaluated in sequence on each target change.
		// Several behaviours, such as a countdown step, a teleport and a projectile burst, can
		// therefore fire in the same call.
		if (sourceentity instanceof BossthingEntity) {
			{
				// This search is centred on the attacker's event coordinates, not on the target's
				// position.
				Vec3 _center = new Vec3(x, y, z);
				// Collects every entity in the box that m_82400_(70) builds around the centre, in
				// ascending order of m_20238_ against that centre. The filter accepts all
				// entities, so the loop below has to pick out the players.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(70), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// only spectator or creative players who are gliding or flying are affected
					if ((new Object() {
						// On the server, a ServerPlayer's game mode is read from its f_8941_
						// field. Otherwise, when m_5776_ is true for the entity's level and the
						// entity is a Player, its entry is looked up by profile id through
						// Minecraft.m_91087_().m_91403_(), and a missing entry counts as not
						// spectator.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							}
							// Any entity that is neither a ServerPlayer nor a Player on that
							// client path is never treated as a spectator.
							return false;
						}
					}.checkGamemode(entityiterator) || new Object() {
						// Same lookup as the spectator check, but compared against CREATIVE. The
						// two results are OR-ed, so a player in either mode passes this part of
						// the condition.
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entityiterator))
							&& ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player))) {
						// m_21255_ can be true for any living entity, while the f_35935_ ability
						// flag exists only on players. The trailing pattern binds _entity so that
						// the effect can be added to it.
						if (((entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21255_()) || (entityiterator instanceof Player _plr && _plr.m_150110_().f_35935_))
								&& entityiterator instanceof LivingEntity _entity) {
							// Adds 20 ticks (one second) of f_19612_ at amplifier 3, ambient and
							// without particles. Because it is added again on each target change
							// of a boss within the 70 box, the effect is renewed only as often as
							// that boss retargets.
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, (int) 20, (int) 3, (true), (false)));
						}
					}
				}
			}
			{
				// A second, much smaller search around the same centre, sized by m_82400_(5).
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Only creepers are considered here. Each one is given the boss's new target
					// through m_6710_, but only when that target is a LivingEntity, so a
					// non-living target leaves the creepers' targets untouched.
					if (entityiterator instanceof Creeper) {
						if ((entityiterator instanceof Mob _entity) && (entity instanceof LivingEntity _ent))
							_entity.m_6710_(_ent);
					}
				}
			}
			// m_26519_ is called on the boss's m_21573_ with the target's current coordinates and
			// factor 1. This happens on every call, whatever the effect checks below decide.
			if (sourceentity instanceof Mob _entity) {
				_entity.m_21573_().m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1);
			}
			// Window on the remaining duration of f_19592_: an absent effect reads as 0 and fails
			// the lower bound of 2. With 15 ticks left, both bounds pass; with 25 left, the upper
			// bound of 20 fails and nothing happens.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19592_)) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0) >= 2) {
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19592_)) ? _livEnt.m_21124_(MobEffects.f_19592_).m_19557_() : 0) <= 20) {
					{
						// Commands can only run where a server exists, so the block is skipped
						// when m_5776_ is true for the attacker's level or the attacker has no
						// server.
						Entity _ent = sourceentity;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							// The command source stands at the attacker's position and rotation
							// with permission level 4, so the execute and tp command is accepted
							// whatever the players' permissions are. The m_20149_ strings of the
							// attacker and the target become the selectors, and the command leaves
							// the attacker at ~ ~ ~ while only turning it to face the target.
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
									("execute as " + (sourceentity.m_20149_()) + " at @s run tp @s ~ ~ ~ facing entity " + (entity.m_20149_())));
						}
					}
				}
			}
			// Countdown sounds: the f_19607_ effect added further down lasts 40 ticks. A call
			// whose remaining duration equals exactly 35, 30, 25, 20, 15, 10 or 5 plays the rooted
			// dirt place sound at the target. The match is exact, so a target change that lands
			// between those ticks plays nothing for that step.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 35) {
				if (world instanceof Level _level) {
					// On the server, m_5594_ is called with a null player argument; on the client,
					// m_7785_ is used at the same coordinates. Both look up the sound in the Forge
					// registry by its resource location on every call.
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
								1, 1, false);
				}
			}
			// Second countdown step: the same sound and category, at 30 ticks remaining.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 30) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
								1, 1, false);
				}
			}
			// Same sound when 25 ticks of f_19607_ remain.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 25) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
								1, 1, false);
				}
			}
			// Same sound at 20 ticks remaining, the midpoint of the 40-tick effect.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 20) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
								1, 1, false);
				}
			}
			// Same sound at 15 ticks remaining.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 15) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
								1, 1, false);
				}
			}
			// Same sound at 10 ticks remaining.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 10) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
								1, 1, false);
				}
			}
			// Last of the evenly spaced sound steps, at 5 ticks remaining. The next action comes
			// at 2 ticks.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 5) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_())
						_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
					else
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
								1, 1, false);
				}
			}
			// At 2 ticks left, the countdown resolves. A target for which m_6144_ is false gets a
			// ThingtrapEntity spawned at its position, while a target for which it is true only
			// hears three more place sounds.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 2) {
				if (!entity.m_6144_()) {
					// Entities can only be added on a ServerLevel, so nothing spawns when the
					// world is client side.
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = new ThingtrapEntity(AbominationModEntities.THINGTRAP.get(), _level);
						// The trap takes the target's current coordinates. Its yaw is a random
						// float from the level's m_213780_ source scaled by 360, and its pitch is
						// 0.
						entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
						// A Mob gets m_6518_ with the local difficulty at its spawn position and
						// MOB_SUMMONED before it is added. The last two arguments are null.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						// The trap is added to the world only after its position and spawn setup
						// are complete.
						world.m_7967_(entityToSpawn);
					}
				} else {
					// The first of three place sounds, played now at the target's position.
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")),
									SoundSource.HOSTILE, 1, 1, false);
					}
					// queueServerWork receives 10 and a lambda. The lambda captures world and
					// entity, so the target's coordinates are read when it runs, not when it is
					// queued, and the sound follows the target if it has moved.
					AbominationMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")),
										SoundSource.HOSTILE, 1, 1, false);
						}
						// Queued from inside the first lambda, so its wait of 10 counts from when
						// that lambda runs, chaining the two waits one after the other.
						AbominationMod.queueServerWork(10, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
								else
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")),
											SoundSource.HOSTILE, 1, 1, false);
							}
						});
					});
				}
			}
			// ServerPlayer extends Player, so any player target gets both flags below, and a
			// non-player target gets neither.
			if (entity instanceof ServerPlayer || entity instanceof Player) {
				// The flags are stored in the target's persistent data under the keys attacked and
				// targeted. The ThatthingEntity branch sets only targeted, and does so for any
				// target type.
				entity.getPersistentData().m_128379_("attacked", true);
				entity.getPersistentData().m_128379_("targeted", true);
			}
			// A chance to start the countdown, taken only while the boss does not already carry
			// f_19607_. A countdown that is already running is therefore never restarted from
			// here.
			if (!(sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_))) {
				// Three nested rolls multiply: 0.1 × 0.1 × 0.2 = 0.002, so about one boss target
				// change in 500 starts the countdown.
				if (Math.random() < 0.1) {
					if (Math.random() < 0.1) {
						if (Math.random() < 0.2) {
							if (sourceentity instanceof LivingEntity _entity) {
								// Adds 40 ticks of f_19607_ at amplifier 0, not ambient and
								// without particles. As it ticks down, the remaining duration
								// passes through 35, 30 … 5 and 2, the values checked above on
								// later calls.
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, (int) 40, (int) 0, (false), (false)));
							}
							// The opening sound of the countdown, played immediately at the
							// target's position.
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
								else
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")),
											SoundSource.HOSTILE, 1, 1, false);
							}
						}
					}
				}
			}
			// Teleport behind the target, gated on the boss carrying f_19621_. Each of the four
			// blocks below tests one value of the target's m_6350_, and that value does not change
			// within the call, so at most one of them can match.
			if (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19621_)) {
				// For NORTH, the destination is z + 2, the side opposite north from the target.
				// The cells at heights y, y + 1 and y + 2 there must all have material f_76296_,
				// and the cell at y − 1 must be none of f_76296_, f_76305_ or f_76307_. Example: a
				// target at (10, 64, 10) needs f_76296_ at (10, 64..66, 12), and (10, 63, 12) must
				// not be one of the three.
				if (entity.m_6350_() == Direction.NORTH && world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2)).m_60767_() == Material.f_76296_
						&& world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_() + 2)).m_60767_() == Material.f_76296_
						&& world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_() + 2)).m_60767_() == Material.f_76296_
						&& ((world.m_8055_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_() + 2))).m_60767_() != Material.f_76296_
								&& (world.m_8055_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_() + 2))).m_60767_() != Material.f_76305_
								&& (world.m_8055_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_() + 2))).m_60767_() != Material.f_76307_)) {
					if (sourceentity instanceof LivingEntity _entity) {
						// Removing f_19621_ spends the teleport: later calls skip this whole
						// section until the effect is added again.
						_entity.m_21195_(MobEffects.f_19621_);
					}
					{
						Entity _ent = sourceentity;
						// m_6021_ moves the boss to the destination column. Only a ServerPlayer
						// also has the position sent through its f_8906_ connection, together with
						// its current yaw and pitch.
						_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2, _ent.m_146908_(), _ent.m_146909_());
					}
					if (entity instanceof LivingEntity _entity) {
						// The target gets 10 ticks of FEAR, ambient and without particles.
						_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.FEAR.get(), (int) 10, (int) 0, (true), (false)));
					}
					// The teleport sound and the rooted dirt hit sound both play at the
					// destination, in the AMBIENT category, not at the target's own position.
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.AMBIENT, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
									SoundSource.AMBIENT, 1, 1, false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
									SoundSource.AMBIENT, 1, 1, false);
					}
					// After the queued wait of 10, a second hit sound plays at the destination,
					// computed from the target's coordinates at that later time, and then the
					// chase music is stopped for every player.
					AbominationMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() + 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
										SoundSource.AMBIENT, 1, 1, false);
						}
						if (world instanceof ServerLevel _level) {
							// The command source sits at x, y, z, the boss position captured when
							// execute was called, not the position after the teleport. It has
							// permission level 4, an empty name and no entity, with m_81324_
							// applied. The text stops the abomination:chase sound in the record
							// category for @a.
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("stopsound @a record abomination:chase"));
						}
					});
				}
				// SOUTH is the mirror case: the destination is z − 2, with the same three-cell
				// height check and the same floor check.
				if (entity.m_6350_() == Direction.SOUTH && world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2)).m_60767_() == Material.f_76296_
						&& world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_() - 2)).m_60767_() == Material.f_76296_
						&& world.m_8055_(new BlockPos(entity.m_20185_(), entity.m_20186_() + 2, entity.m_20189_() - 2)).m_60767_() == Material.f_76296_
						&& ((world.m_8055_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_() - 2))).m_60767_() != Material.f_76296_
								&& (world.m_8055_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_() - 2))).m_60767_() != Material.f_76305_
								&& (world.m_8055_(new BlockPos(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_() - 2))).m_60767_() != Material.f_76307_)) {
					// Same order as in the NORTH block: spend the effect, teleport, then add FEAR.
					if (sourceentity instanceof LivingEntity _entity) {
						_entity.m_21195_(MobEffects.f_19621_);
					}
					{
						Entity _ent = sourceentity;
						_ent.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2, _ent.m_146908_(), _ent.m_146909_());
					}
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.FEAR.get(), (int) 10, (int) 0, (true), (false)));
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.AMBIENT, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
									SoundSource.AMBIENT, 1, 1, false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
									SoundSource.AMBIENT, 1, 1, false);
					}
					// Same delayed hit sound and chase-music stop, this time at the z − 2
					// destination.
					AbominationMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_() - 2, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
										SoundSource.AMBIENT, 1, 1, false);
						}
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("stopsound @a record abomination:chase"));
						}
					});
				}
				// For EAST, the destination is x − 2. The floor check lists the same three
				// materials in a different order, which does not change the result of the AND.
				if (entity.m_6350_() == Direction.EAST && world.m_8055_(new BlockPos(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_())).m_60767_() == Material.f_76296_
						&& world.m_8055_(new BlockPos(entity.m_20185_() - 2, entity.m_20186_() + 1, entity.m_20189_())).m_60767_() == Material.f_76296_
						&& world.m_8055_(new BlockPos(entity.m_20185_() - 2, entity.m_20186_() + 2, entity.m_20189_())).m_60767_() == Material.f_76296_
						&& ((world.m_8055_(new BlockPos(entity.m_20185_() - 2, (entity.m_20186_() - 1), entity.m_20189_()))).m_60767_() != Material.f_76296_
								&& (world.m_8055_(new BlockPos(entity.m_20185_() - 2, (entity.m_20186_() - 1), entity.m_20189_()))).m_60767_() != Material.f_76307_
								&& (world.m_8055_(new BlockPos(entity.m_20185_() - 2, (entity.m_20186_() - 1), entity.m_20189_()))).m_60767_() != Material.f_76305_)) {
					if (sourceentity instanceof LivingEntity _entity) {
						_entity.m_21195_(MobEffects.f_19621_);
					}
					// In the EAST and WEST blocks, FEAR is added to the target before the boss is
					// moved, not after as in NORTH and SOUTH.
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.FEAR.get(), (int) 10, (int) 0, (true), (false)));
					}
					{
						Entity _ent = sourceentity;
						// The boss lands two blocks along negative x from the target, at the
						// target's height.
						_ent.m_6021_(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.AMBIENT, 1, 1);
						else
							_level.m_7785_(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
									SoundSource.AMBIENT, 1, 1, false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
						else
							_level.m_7785_(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
									SoundSource.AMBIENT, 1, 1, false);
					}
					// Delayed hit sound at x − 2 and the chase-music stop, as in the other
					// directions.
					AbominationMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
							else
								_level.m_7785_(entity.m_20185_() - 2, entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
										SoundSource.AMBIENT, 1, 1, false);
						}
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("stopsound @a record abomination:chase"));
						}
					});
				}
				// WEST mirrors EAST, with the destination at x + 2 and the same floor materials.
				if (entity.m_6350_() == Direction.WEST && world.m_8055_(new BlockPos(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_())).m_60767_() == Material.f_76296_
						&& world.m_8055_(new BlockPos(entity.m_20185_() + 2, entity.m_20186_() + 1, entity.m_20189_())).m_60767_() == Material.f_76296_
						&& world.m_8055_(new BlockPos(entity.m_20185_() + 2, entity.m_20186_() + 2, entity.m_20189_())).m_60767_() == Material.f_76296_
						&& ((world.m_8055_(new BlockPos(entity.m_20185_() + 2, (entity.m_20186_() - 1), entity.m_20189_()))).m_60767_() != Material.f_76296_
								&& (world.m_8055_(new BlockPos(entity.m_20185_() + 2, (entity.m_20186_() - 1), entity.m_20189_()))).m_60767_() != Material.f_76307_
								&& (world.m_8055_(new BlockPos(entity.m_20185_() + 2, (entity.m_20186_() - 1), entity.m_20189_()))).m_60767_() != Material.f_76305_)) {
					if (sourceentity instanceof LivingEntity _entity) {
						_entity.m_21195_(MobEffects.f_19621_);
					}
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.FEAR.get(), (int) 10, (int) 0, (true), (false)));
					}
					{
						Entity _ent = sourceentity;
						// The boss lands two blocks along positive x from the target.
						_ent.m_6021_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_());
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.AMBIENT, 1, 1);
						else
							_level.m_7785_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")),
									SoundSource.AMBIENT, 1, 1, false);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
						else
							_level.m_7785_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
									SoundSource.AMBIENT, 1, 1, false);
					}
					// Delayed follow-up for the WEST teleport, with the same sound and command as
					// the other three directions.
					AbominationMod.queueServerWork(10, () -> {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
							else
								_level.m_7785_(entity.m_20185_() + 2, entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
										SoundSource.AMBIENT, 1, 1, false);
						}
						if (world instanceof ServerLevel _level) {
							_level.m_7654_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									("stopsound @a record abomination:chase"));
						}
					});
				}
			}
			// Projectile burst: runs when f_19593_ has between 3 and 100 ticks left, both bounds
			// inclusive, and a 0.2 roll succeeds. An absent effect reads 0 and fails. With 50
			// ticks left, the burst fires on about one call in five.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19593_)) ? _livEnt.m_21124_(MobEffects.f_19593_).m_19557_() : 0) >= 3
					&& (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19593_)) ? _livEnt.m_21124_(MobEffects.f_19593_).m_19557_() : 0) <= 100
							&& Math.random() < 0.2)) {
				{
					// First, the boss is turned to face the target with the same execute command
					// used for the f_19592_ window above.
					Entity _ent = sourceentity;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
								("execute as " + (sourceentity.m_20149_()) + " at @s run tp @s ~ ~ ~ facing entity " + (entity.m_20149_())));
					}
				}
				if (world instanceof ServerLevel _level) {
					// Each of the ten blocks below builds one BigpoomEntity through a one-off
					// anonymous helper. The projectile's owner is set to the boss via m_5602_, and
					// it receives damage 5 and knockback 1 through the helper's parameters.
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					// Every projectile starts at x, y, z, the boss's position from the event, not
					// at the target.
					_entityToSpawn.m_6034_(x, y, z);
					// The first three arguments of m_6686_ give the direction. The first eight
					// projectiles use y = 2 and take x and z from −1, 0 and 1, covering all eight
					// horizontal neighbours: (1,0), (1,1), (−1,0), (−1,−1), (0,1), (−1,1), (0,−1)
					// and (1,−1). Each of these eight passes 1 and 2 as the last two arguments.
					_entityToSpawn.m_6686_(1, 2, 0, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// Direction (1, 2, 1): up and diagonally toward positive x and positive z.
					_entityToSpawn.m_6686_(1, 2, 1, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// Direction (−1, 2, 0): up and toward negative x only.
					_entityToSpawn.m_6686_(-1, 2, 0, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// Direction (−1, 2, −1): the diagonal opposite the second projectile's.
					_entityToSpawn.m_6686_(-1, 2, -1, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// Direction (0, 2, 1): up and toward positive z only.
					_entityToSpawn.m_6686_(0, 2, 1, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// Direction (−1, 2, 1): the remaining diagonal toward negative x.
					_entityToSpawn.m_6686_(-1, 2, 1, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// Direction (0, 2, −1): up and toward negative z only.
					_entityToSpawn.m_6686_(0, 2, -1, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// Direction (1, 2, −1): the last of the eight ring directions.
					_entityToSpawn.m_6686_(1, 2, -1, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// The ninth projectile points along (0, −1, 0), the only one with a downward
					// component.
					_entityToSpawn.m_6686_(0, -1, 0, 1, 2);
					_level.m_7967_(_entityToSpawn);
				}
				if (world instanceof ServerLevel _level) {
					Projectile _entityToSpawn = new Object() {
						public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
							AbstractArrow entityToSpawn = new BigpoomEntity(AbominationModEntities.BIGPOOM.get(), level);
							entityToSpawn.m_5602_(shooter);
							entityToSpawn.m_36781_(damage);
							entityToSpawn.m_36735_(knockback);
							entityToSpawn.m_20225_(true);
							return entityToSpawn;
						}
					}.getArrow(_level, sourceentity, 5, 1);
					_entityToSpawn.m_6034_(x, y, z);
					// The tenth uses the components of the boss's m_20154_ vector as its
					// direction, and 1, 1 as the last two arguments instead of the 1, 2 used by
					// the other nine.
					_entityToSpawn.m_6686_(sourceentity.m_20154_().f_82479_, sourceentity.m_20154_().f_82480_, sourceentity.m_20154_().f_82481_, 1, 1);
					_level.m_7967_(_entityToSpawn);
				}
			}
		}
		// ThatthingEntity branch. It is a separate test after the boss branch, not its else, so
		// its checks are made on every call that gets past the null check.
		if (sourceentity instanceof ThatthingEntity) {
			if (sourceentity instanceof Mob _entity) {
				// Same m_26519_ request toward the target's coordinates with factor 1 as in the
				// boss branch.
				_entity.m_21573_().m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1);
			}
			// When exactly 3 ticks of f_19598_ remain, the attacker's flags decide whether to mark
			// the target: look must be true, maze and backs must be false, and a 0.3 roll must
			// pass. An absent effect reads 0 and never matches.
			if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19598_)) ? _livEnt.m_21124_(MobEffects.f_19598_).m_19557_() : 0) == 3) {
				if (sourceentity.getPersistentData().m_128471_("look")) {
					if (!sourceentity.getPersistentData().m_128471_("maze")) {
						if (!sourceentity.getPersistentData().m_128471_("backs")) {
							if (Math.random() < 0.3) {
								// Sets back in the target's persistent data. Nothing in this
								// method clears that flag.
								entity.getPersistentData().m_128379_("back", true);
							}
						}
					}
				}
			}
			// While the attacker's maze flag is true, everything in this block is skipped,
			// including the player bands, the speed values, the countdown and the trap.
			if (!sourceentity.getPersistentData().m_128471_("maze")) {
				// The vertical checks below run only when the new target is a player, but they
				// then act on every player found, not only the target.
				if (entity instanceof ServerPlayer || entity instanceof Player) {
					{
						// Searches the box that m_82400_(5) builds around the attacker's event
						// position.
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof ServerPlayer) || (entityiterator instanceof Player)) {
								// The vertical bands are relative to the attacker's current y: 3
								// or more above, 3 or more below, and anything in between is left
								// alone. Example with the attacker at y 64: a player at 67 takes
								// the upper branch, one at 61 the lower branch, and one at 63 or
								// 66 neither.
								if (entityiterator.m_20186_() >= sourceentity.m_20186_() + 3) {
									// Health is read via m_21223_, and a non-living attacker reads
									// −1, so it always takes this first branch. At 300 or less the
									// amplifier is 7, above 300 it is 6.
									if ((((sourceentity instanceof LivingEntity _livEnt) ? _livEnt.m_21223_() : -1) <= 300)) {
										if (entityiterator instanceof LivingEntity _entity) {
											// Adds 21 ticks of f_19612_ at amplifier 7, renewed on
											// each target change while the player stays in the
											// band.
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, (int) 21, (int) 7, (false), (false)));
										}
										// Two nested 0.1 rolls give a 1 in 100 chance of 10 ticks
										// of f_19610_.
										if (Math.random() < 0.1) {
											if (Math.random() < 0.1) {
												if (entityiterator instanceof LivingEntity _entity) {
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, (int) 10, (int) 0, (false), (false)));
												}
											}
										}
										// For a Player, m_36324_().m_38702_() is read, while a
										// non-player reads 0 and always passes. At 1 or less, 2
										// points of f_19313_ damage are dealt through m_6469_.
										if (((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 1)) {
											entityiterator.m_6469_(DamageSource.f_19313_, 2);
										}
									} else {
										// The variant for health above 300: the same three steps,
										// with amplifier 6 instead of 7.
										if (entityiterator instanceof LivingEntity _entity) {
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, (int) 21, (int) 6, (false), (false)));
										}
										if (Math.random() < 0.1) {
											if (Math.random() < 0.1) {
												if (entityiterator instanceof LivingEntity _entity) {
													_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, (int) 10, (int) 0, (false), (false)));
												}
											}
										}
										if (((entityiterator instanceof Player _plr ? _plr.m_36324_().m_38702_() : 0) <= 1)) {
											entityiterator.m_6469_(DamageSource.f_19313_, 2);
										}
									}
								} else if (entityiterator.m_20186_() <= sourceentity.m_20186_() - 3) {
									{
										// A player 3 or more below is moved to x and z from the
										// event and the attacker's current y, so it lands level
										// with the attacker.
										Entity _ent = entityiterator;
										_ent.m_6021_(x, sourceentity.m_20186_(), z);
										// A ServerPlayer also has the move sent over its f_8906_
										// connection, keeping its yaw and pitch.
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_(x, sourceentity.m_20186_(), z, _ent.m_146908_(), _ent.m_146909_());
									}
									// The teleport sound plays at the spot the player was moved
									// to, in the HOSTILE category.
									if (world instanceof Level _level) {
										if (!_level.m_5776_())
											_level.m_5594_(null, new BlockPos(x, sourceentity.m_20186_(), z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1);
										else
											_level.m_7785_(x, sourceentity.m_20186_(), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE,
													1, 1, false);
									}
								}
							}
						}
					}
				}
				// While m_20069_ is true for the attacker, it gives itself 21 ticks of f_19593_ at
				// amplifier 3, renewed on each target change.
				if (sourceentity.m_20069_()) {
					if (sourceentity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, (int) 21, (int) 3, (false), (false)));
					}
				}
				// When the target is neither m_6144_ nor m_20142_, the attacker's f_22279_
				// attribute gets 0.23 through m_22100_, and m_6858_(false) is called. The f_19606_
				// section below writes 0.28 and true for the opposite cases, so whichever of the
				// two runs last in a call sets the final value.
				if (!entity.m_6144_() && !entity.m_20142_()) {
					((LivingEntity) sourceentity).m_21051_(Attributes.f_22279_).m_22100_(0.23);
					sourceentity.m_6858_(false);
				}
				// Countdown sounds as in the boss branch, keyed on exact f_19607_ durations from
				// 35 down to 5. Here the 35 step uses the NEUTRAL category, while the other steps
				// use HOSTILE.
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 35) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.NEUTRAL, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.NEUTRAL,
									1, 1, false);
					}
				}
				// Same HOSTILE place sound at 30 ticks remaining.
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 30) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
									1, 1, false);
					}
				}
				// Same sound at 25 ticks remaining.
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 25) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
									1, 1, false);
					}
				}
				// Same sound at 20 ticks remaining.
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 20) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
									1, 1, false);
					}
				}
				// Same sound at 15 ticks remaining.
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 15) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
									1, 1, false);
					}
				}
				// Same sound at 10 ticks remaining.
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 10) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
									1, 1, false);
					}
				}
				// Same sound at 5 ticks remaining, the last step before the trap check.
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 5) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE,
									1, 1, false);
					}
				}
				// Trap step, identical to the one in the boss branch: a ThingtrapEntity is spawned
				// unless m_6144_ is true for the target, in which case three place sounds play
				// across two waits of 10.
				if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19607_)) ? _livEnt.m_21124_(MobEffects.f_19607_).m_19557_() : 0) == 2) {
					if (!entity.m_6144_()) {
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = new ThingtrapEntity(AbominationModEntities.THINGTRAP.get(), _level);
							// A random yaw from m_213780_ scaled by 360, a pitch of 0, and the
							// target's coordinates.
							entityToSpawn.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), world.m_213780_().m_188501_() * 360F, 0);
							if (entityToSpawn instanceof Mob _mobToSpawn)
								_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
							world.m_7967_(entityToSpawn);
						}
					} else {
						if (world instanceof Level _level) {
							if (!_level.m_5776_())
								_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
							else
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")),
										SoundSource.HOSTILE, 1, 1, false);
						}
						// Nested queued sounds. Each lambda reads the target's position when it
						// runs, so a moving target hears them where it is at that moment.
						AbominationMod.queueServerWork(10, () -> {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
								else
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")),
											SoundSource.HOSTILE, 1, 1, false);
							}
							AbominationMod.queueServerWork(10, () -> {
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
									else
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")),
												SoundSource.HOSTILE, 1, 1, false);
								}
							});
						});
					}
				}
			}
			// Extra behaviour while the attacker carries f_19606_. It lies outside the maze check,
			// so it runs whatever the maze flag says.
			if (sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19606_)) {
				// Marks the target with targeted only. Unlike the boss branch, attacked is not
				// set, and the target does not have to be a player.
				entity.getPersistentData().m_128379_("targeted", true);
				// The same 1 in 500 chance (0.1 × 0.1 × 0.2) to start the 40-tick f_19607_
				// countdown, taken only when none is already running.
				if (!(sourceentity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19607_))) {
					if (Math.random() < 0.1) {
						if (Math.random() < 0.1) {
							if (Math.random() < 0.2) {
								if (sourceentity instanceof LivingEntity _entity) {
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, (int) 40, (int) 0, (false), (false)));
								}
								if (world instanceof Level _level) {
									if (!_level.m_5776_())
										_level.m_5594_(null, new BlockPos(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")), SoundSource.HOSTILE, 1, 1);
									else
										_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.place")),
												SoundSource.HOSTILE, 1, 1, false);
								}
							}
						}
					}
				}
				// Either m_6144_ or m_20142_ being true for the target raises the attacker's
				// f_22279_ value to 0.28 and calls m_6858_(true). When both are true, the same
				// values are simply written twice.
				if (entity.m_6144_()) {
					((LivingEntity) sourceentity).m_21051_(Attributes.f_22279_).m_22100_(0.28);
					sourceentity.m_6858_(true);
				}
				if (entity.m_20142_()) {
					((LivingEntity) sourceentity).m_21051_(Attributes.f_22279_).m_22100_(0.28);
					sourceentity.m_6858_(true);
				}
				// The value is read back with m_22135_ and compared with 0.35 by exact double
				// equality, so only a value of exactly 0.35 leads to m_6858_(true).
				if (((LivingEntity) sourceentity).m_21051_(Attributes.f_22279_).m_22135_() == 0.35) {
					sourceentity.m_6858_(true);
				} else if (((LivingEntity) sourceentity).m_21051_(Attributes.f_22279_).m_22135_() == 0.35
						&& (sourceentity instanceof Player _plr ? _plr.m_150110_().m_35947_() : 0) == 0) {
					sourceentity.m_6858_(false);
				}
				// Adds FEAR for 40 ticks to the target when the attacker's look flag is set and
				// maze is not. Unlike the 10-tick FEAR from the boss teleport, it is added again
				// on each target change for as long as those flags hold.
				if (!sourceentity.getPersistentData().m_128471_("maze")) {
					if (sourceentity.getPersistentData().m_128471_("look")) {
						if (entity instanceof LivingEntity _entity) {
							_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.FEAR.get(), (int) 40, (int) 0, (true), (false)));
						}
					}
				}
			}
		}
	}
}
