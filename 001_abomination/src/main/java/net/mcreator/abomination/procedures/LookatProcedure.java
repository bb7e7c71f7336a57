/*
 * Runs once per player tick, in the end phase, and drives a scripted encounter with the
 * abomination:thatthing mob, mostly through server commands and persistent-data flags. While the
 * player's "trapped" flag is set, every thatthing is killed each tick, and the FEAR effect's value
 * is matched against fixed numbers. Those matches show a countdown of titles, drop a glowing item,
 * and at the last step spawn a thatthing at (666, 37, 666) with new flags and stats before
 * "trapped" is cleared. For players outside creative and spectator whose nightvissss flag is
 * false, two look checks give thatthings luck or night vision depending on how closely the player
 * faces them. Finally, while the world's thingspawn flag is false and the player's "back" flag is
 * set, a small random chance spawns a thatthing two blocks behind the player and sets thingspawn.
 */
package net.mcreator.abomination.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.entity.ThatthingEntity;
import net.mcreator.abomination.init.AbominationModEntities;
import net.mcreator.abomination.init.AbominationModMobEffects;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The annotation registers the static handler on the Forge event bus. The class holds no fields of
 * its own; all state lives in entity persistent data, the player capability and the world's
 * MapVariables.
 */
@Mod.EventBusSubscriber
public class LookatProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases each tick. Filtering on END limits
		// the procedure to one run per player per tick, which the exact-value FEAR matches below
		// rely on so that each countdown step fires once.
		if (event.phase == TickEvent.Phase.END) {
			// x, y and z are a snapshot of this tick's position. They are reused for every later
			// step, including inside queued tasks, even after the player moves.
			execute(event, event.player.f_19853_, event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards null, and the private overload never
	 * reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Three stages run in order on each call: the trapped countdown, the two look checks and the
	 * back spawn. They share only the entity's persistent flags, its capability and the world's
	 * MapVariables.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any flag or capability is read.
		if (entity == null)
			return;
		// Persistent-data flags survive between ticks, so "trapped" keeps this block running on
		// every tick until the RUN step clears it.
		if (entity.getPersistentData().m_128471_("trapped")) {
			// While trapped, a source at permission level 4 on the server level kills all
			// abomination:thatthing entities every tick. Because this runs before the countdown,
			// the thatthing spawned at the RUN step is created after this tick's kill.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"kill @e[type=abomination:thatthing]");
			// The FEAR value comes from m_19557_ when the entity is living and has FEAR, and is 0
			// otherwise. Each branch fires only on an exact match: 120 shows "Light the Altar",
			// then 100 shows "5", 80 "4", 60 "3", 40 "2", 20 "1" and 2 "RUN", so steps 5 to 1 are
			// 20 apart. With no FEAR the value is 0, no branch fires, and the per-tick kill above
			// still runs.
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) AbominationModMobEffects.FEAR.get()) ? _livEnt.m_21124_((MobEffect) AbominationModMobEffects.FEAR.get()).m_19557_() : 0
					: 0) == 120) {
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// The source is built from the player itself (position, rotation, name,
					// display name and entity), so @s in this title command resolves to this
					// player.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"title @s title {\"text\":\"Light the Altar\",\"color\":\"red\",\"bold\":true}");
				}
			}
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) AbominationModMobEffects.FEAR.get()) ? _livEnt.m_21124_((MobEffect) AbominationModMobEffects.FEAR.get()).m_19557_() : 0
					: 0) == 100) {
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					// @p is evaluated from this player's own position, where the player stands at
					// distance zero, so the numbered titles also pick this player.
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"title @p title {\"text\":\"5\",\"color\":\"red\",\"bold\":true}");
				}
			}
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) AbominationModMobEffects.FEAR.get()) ? _livEnt.m_21124_((MobEffect) AbominationModMobEffects.FEAR.get()).m_19557_() : 0
					: 0) == 80) {
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"title @p title {\"text\":\"4\",\"color\":\"red\",\"bold\":true}");
				}
			}
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) AbominationModMobEffects.FEAR.get()) ? _livEnt.m_21124_((MobEffect) AbominationModMobEffects.FEAR.get()).m_19557_() : 0
					: 0) == 60) {
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"title @p title {\"text\":\"3\",\"color\":\"red\",\"bold\":true}");
				}
			}
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) AbominationModMobEffects.FEAR.get()) ? _livEnt.m_21124_((MobEffect) AbominationModMobEffects.FEAR.get()).m_19557_() : 0
					: 0) == 40) {
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"title @p title {\"text\":\"2\",\"color\":\"red\",\"bold\":true}");
				}
				// At the "2" step, one item entity is created at the player's position.
				// m_32010_(10) and m_149678_ are applied to it before it is added to the level.
				if (world instanceof Level _level && !_level.m_5776_()) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42409_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				// Every item entity within 2 blocks of the player then gets Glowing through a data
				// merge command, which includes the item just dropped.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), Vec2.f_82462_,
							_level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "/execute as @e[type=minecraft:item,distance=..2] run data merge entity @s {Glowing:1}");
			}
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) AbominationModMobEffects.FEAR.get()) ? _livEnt.m_21124_((MobEffect) AbominationModMobEffects.FEAR.get()).m_19557_() : 0
					: 0) == 20) {
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"title @p title {\"text\":\"1\",\"color\":\"red\",\"bold\":true}");
				}
			}
			// The final step matches 2 rather than 0, because the expression above also yields 0
			// when the player has no FEAR at all.
			if ((entity instanceof LivingEntity _livEnt
					? _livEnt.m_21023_((MobEffect) AbominationModMobEffects.FEAR.get()) ? _livEnt.m_21124_((MobEffect) AbominationModMobEffects.FEAR.get()).m_19557_() : 0
					: 0) == 2) {
				Entity _ent = entity;
				if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
							"title @p title {\"text\":\"RUN\",\"color\":\"red\",\"bold\":true}");
				}
				// All thatthings are killed again before the new one is spawned, so the one
				// created below is the only thatthing added after this kill within this call.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"kill @e[type=abomination:thatthing]");
				// The scream sound is taken by id from the Forge sound registry. Depending on
				// m_5776_, it goes through m_5594_ with a null player or through m_7785_, at the
				// player's position with volume 2 and pitch 1.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 2, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 2, 1, false);
					}
				}
				// The new thatthing is placed at the fixed point (666, 37, 666) with a random yaw
				// between 0 and 360 degrees. It is finalized as MOB_SUMMONED and then added to the
				// world.
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = new ThatthingEntity(AbominationModEntities.THATTHING.get(), _level);
					entityToSpawn.m_7678_(666, 37, 666, world.m_213780_().m_188501_() * 360F, 0);
					if (entityToSpawn instanceof Mob _mobToSpawn)
						_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
					world.m_7967_(entityToSpawn);
				}
				{
					// The new entity is found again by a search around (666, 37, 666): a zero-size
					// box grown by 4 on every side, so an 8-block cube, sorted nearest first. The
					// search also catches any other entity inside that cube, and it runs on any
					// LevelAccessor, not only a ServerLevel.
					Vec3 _center = new Vec3(666, 37, 666);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Only ThatthingEntity instances are changed; other entities in the box
						// are skipped.
						if (entityiterator instanceof ThatthingEntity) {
							// Effect f_19597_ is removed, and f_19598_ is applied for 9600 at
							// amplifier 0, not ambient and without visible particles.
							if (entityiterator instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19597_);
							if (entityiterator instanceof LivingEntity _livEnt)
								_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 9600, 0, false, false));
							// The thing's own flags are set to look=true, maze=true and
							// trap=false, and two attributes get the fixed values 0.24 and 30. The
							// unconditional cast to LivingEntity succeeds only because
							// ThatthingEntity instances are living entities.
							entityiterator.getPersistentData().m_128379_("look", true);
							entityiterator.getPersistentData().m_128379_("maze", true);
							entityiterator.getPersistentData().m_128379_("trap", false);
							((LivingEntity) entityiterator).m_21051_(Attributes.f_22279_).m_22100_(0.24);
							((LivingEntity) entityiterator).m_21051_(Attributes.f_22281_).m_22100_(30);
						}
					}
				}
				// Clearing "trapped" last ends the countdown and the per-tick kill at the top of
				// this block; without it, the next tick's kill would remove the thatthing just
				// spawned.
				entity.getPersistentData().m_128379_("trapped", false);
			}
		}
		// Flags the thing with luck when the player looks straight at it
		if (!(new Object() {
			// For a ServerPlayer, the game mode is read directly. When m_5776_ is true and the
			// entity is a Player, the mode is looked up through Minecraft.m_91087_() by the
			// player's profile id, and a null lookup counts as not creative. Any other entity
			// returns false and so passes this filter.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) && !(new Object() {
			// This is the same lookup as above, but for spectator. Together, the two negated
			// checks leave out creative and spectator players, and the capability falls back to a
			// fresh PlayerVariables when it is absent.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity))
				&& !(entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).nightvissss) {
			// The command runs as @p at the player and faces a thatthing's eyes from the player's
			// eyes. It steps 1 block that way, turns to the player's own facing and steps 1 block
			// back. The end point lands near the player only when both directions almost agree,
			// because the gap equals the chord 2·sin(θ/2).
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				// With a tolerance of 0.05, θ may be at most about 2.9 degrees. Each thatthing
				// within 101 blocks is tested in turn, and any match gives luck to every thatthing
				// for 1 second at amplifier 255 with particles hidden.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
						"execute as @p at @s anchored eyes facing entity @e[distance=..101,type=abomination:thatthing] eyes anchored feet positioned ^ ^ ^1 rotated as @s positioned ^ ^ ^-1 if entity @s[distance=..0.05] run effect give @e[type=abomination:thatthing] minecraft:luck 1 255 true");
			}
		}
		// Flags the thing with night vision when the player looks roughly towards it
		if (!(new Object() {
			// This is the same creative filter as in the luck check. Each look check evaluates its
			// own game-mode and capability conditions again.
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)) && !(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayer _serverPlayer) {
					return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
				} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
					return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
							&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
				}
				return false;
			}
		}.checkGamemode(entity))
				&& !(entity.getCapability(AbominationModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new AbominationModVariables.PlayerVariables())).nightvissss) {
			Entity _ent = entity;
			if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
				// A tolerance of 0.94 allows about 56 degrees, so this night-vision tag (1 second,
				// amplifier 4) covers a much wider cone and fires whenever the luck check above
				// fires.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
						"execute as @p at @s anchored eyes facing entity @e[distance=..101,type=abomination:thatthing] eyes anchored feet positioned ^ ^ ^1 rotated as @s positioned ^ ^ ^-1 if entity @s[distance=..0.94] run effect give @e[type=abomination:thatthing] minecraft:night_vision 1 4 true");
			}
		}
		// Rarely spawns the thing two blocks behind the player if there is room there
		if (!AbominationModVariables.MapVariables.get(world).thingspawn && entity.getPersistentData().m_128471_("back")) {
			// A player with "targeted" set loses the pending "back" flag without any spawn
			// attempt. The enclosing check skips all of this while the world's thingspawn flag is
			// true.
			if (entity.getPersistentData().m_128471_("targeted")) {
				entity.getPersistentData().m_128379_("back", false);
			} else {
				// Three nested 0.2 rolls give 0.2 × 0.2 × 0.2 = 0.008 per tick, about once in 125
				// ticks while "back" stays set.
				if (Math.random() < 0.2) {
					if (Math.random() < 0.2) {
						if (Math.random() < 0.2) {
							// m_6350_ returns a single Direction, so at most one of the four
							// branches runs. The spot is on the side opposite the facing: NORTH
							// checks z + 2, SOUTH z − 2, EAST x − 2 and WEST x + 2. The three
							// blocks from y to y + 2 there must match f_76296_, and the block
							// below must match none of f_76296_, f_76305_ or f_76307_. For
							// example, facing NORTH at (10, 64, 10) checks (10, 64–66, 12) and the
							// floor at (10, 63, 12).
							if ((entity.m_6350_() == Direction.NORTH && world.m_8055_(new BlockPos(x, y, (z + 2))).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos(x, (y + 1), (z + 2))).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos(x, (y + 2), (z + 2))).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos(x, (y - 1), (z + 2))).m_60767_() != Material.f_76296_
									&& world.m_8055_(new BlockPos(x, (y - 1), (z + 2))).m_60767_() != Material.f_76305_
									&& world.m_8055_(new BlockPos(x, (y - 1), (z + 2))).m_60767_() != Material.f_76307_)) {
								// When the SPAWNMOBS config value is true, game rule f_46134_ is
								// set to true on the level's server.
								if ((boolean) ThingconfigConfiguration.SPAWNMOBS.get())
									if (world instanceof Level _level)
										_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_7654_());
								// thingspawn is set and synced at once, so the enclosing condition
								// blocks further back spawns against this world's MapVariables for
								// as long as it stays true.
								AbominationModVariables.MapVariables.get(world).thingspawn = true;
								AbominationModVariables.MapVariables.get(world).syncData(world);
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = new ThatthingEntity(AbominationModEntities.THATTHING.get(), _level);
									// The thing gets a random yaw and the "backs" flag. It
									// receives f_19598_ for 3600, f_19597_ for 9999 at amplifier
									// 99, and loses f_19606_ and f_19590_, all before m_6518_ and
									// the add to the world.
									entityToSpawn.m_7678_(x, y, (z + 2), world.m_213780_().m_188501_() * 360F, 0);
									entityToSpawn.getPersistentData().m_128379_("backs", true);
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3600, 0, false, false));
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9999, 99, false, false));
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_21195_(MobEffects.f_19606_);
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_21195_(MobEffects.f_19590_);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
								// The player's "back" flag is cleared, and the player gets FEAR
								// for 10 and f_19597_ for 30 at amplifier 6, both ambient with
								// particles hidden.
								entity.getPersistentData().m_128379_("back", false);
								if (entity instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.FEAR.get(), 10, 0, true, false));
								if (entity instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 6, true, false));
								// A block.rooted_dirt.hit sound plays at the spawn spot on the
								// AMBIENT source, at volume 1 and pitch 1.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, (z + 2)),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
									} else {
										_level.m_7785_(x, y, (z + 2), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1,
												false);
									}
								}
								// The task, queued with 10, captures world, x, y and z from this
								// call. It replays the same sound at the original spot even if the
								// player has moved, then stops the abomination:chase record sound
								// for all players.
								AbominationMod.queueServerWork(10, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(x, y, (z + 2)),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
										} else {
											_level.m_7785_(x, y, (z + 2), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
													SoundSource.AMBIENT, 1, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @a record abomination:chase");
								});
							}
							// This branch follows the same steps as the NORTH branch for a player
							// facing SOUTH, with the spot at z − 2.
							if ((entity.m_6350_() == Direction.SOUTH && world.m_8055_(new BlockPos(x, (y + 1), (z - 2))).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos(x, y, (z - 2))).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos(x, (y + 2), (z - 2))).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos(x, (y - 1), (z - 2))).m_60767_() != Material.f_76296_
									&& world.m_8055_(new BlockPos(x, (y - 1), (z - 2))).m_60767_() != Material.f_76305_
									&& world.m_8055_(new BlockPos(x, (y - 1), (z - 2))).m_60767_() != Material.f_76307_)) {
								AbominationModVariables.MapVariables.get(world).thingspawn = true;
								AbominationModVariables.MapVariables.get(world).syncData(world);
								if ((boolean) ThingconfigConfiguration.SPAWNMOBS.get())
									if (world instanceof Level _level)
										_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_7654_());
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = new ThatthingEntity(AbominationModEntities.THATTHING.get(), _level);
									entityToSpawn.m_7678_(x, y, (z - 2), world.m_213780_().m_188501_() * 360F, 0);
									entityToSpawn.getPersistentData().m_128379_("backs", true);
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3600, 0, false, false));
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9999, 99, false, false));
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_21195_(MobEffects.f_19606_);
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_21195_(MobEffects.f_19590_);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
								entity.getPersistentData().m_128379_("back", false);
								if (entity instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.FEAR.get(), 10, 0, true, false));
								if (entity instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 6, true, false));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, (z - 2)),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
									} else {
										_level.m_7785_(x, y, (z - 2), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1,
												false);
									}
								}
								AbominationMod.queueServerWork(10, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(x, y, (z - 2)),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
										} else {
											_level.m_7785_(x, y, (z - 2), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
													SoundSource.AMBIENT, 1, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @a record abomination:chase");
								});
							}
							// For a player facing EAST, the spot is at x − 2. The floor checks
							// list the same three materials in a different order, which gives the
							// same result.
							if ((entity.m_6350_() == Direction.EAST && world.m_8055_(new BlockPos((x - 2), y, z)).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos((x - 2), (y + 1), z)).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos((x - 2), (y + 2), z)).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos((x - 2), (y - 1), z)).m_60767_() != Material.f_76296_
									&& world.m_8055_(new BlockPos((x - 2), (y - 1), z)).m_60767_() != Material.f_76307_
									&& world.m_8055_(new BlockPos((x - 2), (y - 1), z)).m_60767_() != Material.f_76305_)) {
								AbominationModVariables.MapVariables.get(world).thingspawn = true;
								AbominationModVariables.MapVariables.get(world).syncData(world);
								if ((boolean) ThingconfigConfiguration.SPAWNMOBS.get())
									if (world instanceof Level _level)
										_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_7654_());
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = new ThatthingEntity(AbominationModEntities.THATTHING.get(), _level);
									entityToSpawn.m_7678_((x - 2), y, z, world.m_213780_().m_188501_() * 360F, 0);
									entityToSpawn.getPersistentData().m_128379_("backs", true);
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3600, 0, false, false));
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9999, 99, false, false));
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_21195_(MobEffects.f_19606_);
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_21195_(MobEffects.f_19590_);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
								entity.getPersistentData().m_128379_("back", false);
								if (entity instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.FEAR.get(), 10, 0, true, false));
								if (entity instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 6, true, false));
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos((x - 2), y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
									} else {
										_level.m_7785_((x - 2), y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1,
												false);
									}
								}
								AbominationMod.queueServerWork(10, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos((x - 2), y, z),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
										} else {
											_level.m_7785_((x - 2), y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
													SoundSource.AMBIENT, 1, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @a record abomination:chase");
								});
							}
							// For a player facing WEST, the spot is at x + 2, with the same column
							// and floor tests as the other branches.
							if ((entity.m_6350_() == Direction.WEST && world.m_8055_(new BlockPos((x + 2), y, z)).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos((x + 2), (y + 1), z)).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos((x + 2), (y + 2), z)).m_60767_() == Material.f_76296_
									&& world.m_8055_(new BlockPos((x + 2), (y - 1), z)).m_60767_() != Material.f_76305_
									&& world.m_8055_(new BlockPos((x + 2), (y - 1), z)).m_60767_() != Material.f_76307_
									&& world.m_8055_(new BlockPos((x + 2), (y - 1), z)).m_60767_() != Material.f_76296_)) {
								AbominationModVariables.MapVariables.get(world).thingspawn = true;
								AbominationModVariables.MapVariables.get(world).syncData(world);
								if ((boolean) ThingconfigConfiguration.SPAWNMOBS.get())
									if (world instanceof Level _level)
										_level.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _level.m_7654_());
								if (world instanceof ServerLevel _level) {
									Entity entityToSpawn = new ThatthingEntity(AbominationModEntities.THATTHING.get(), _level);
									entityToSpawn.m_7678_((x + 2), y, z, world.m_213780_().m_188501_() * 360F, 0);
									entityToSpawn.getPersistentData().m_128379_("backs", true);
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19598_, 3600, 0, false, false));
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 9999, 99, false, false));
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_21195_(MobEffects.f_19606_);
									if (entityToSpawn instanceof LivingEntity _livEnt)
										_livEnt.m_21195_(MobEffects.f_19590_);
									if (entityToSpawn instanceof Mob _mobToSpawn)
										_mobToSpawn.m_6518_(_level, world.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
									world.m_7967_(entityToSpawn);
								}
								entity.getPersistentData().m_128379_("back", false);
								if (entity instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.FEAR.get(), 10, 0, true, false));
								if (entity instanceof LivingEntity _livEnt)
									_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 6, true, false));
								// The immediate sound in this branch uses the NEUTRAL source,
								// while the queued replay below uses AMBIENT.
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos((x + 2), y, z),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_((x + 2), y, z,
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								AbominationMod.queueServerWork(10, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos((x + 2), y, z),
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1);
										} else {
											_level.m_7785_((x + 2), y, z,
													(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, 1, 1, false);
										}
									}
									if (world instanceof ServerLevel _level)
										_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
												Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "stopsound @a record abomination:chase");
								});
							}
						}
					}
				}
			}
		}
	}
}
