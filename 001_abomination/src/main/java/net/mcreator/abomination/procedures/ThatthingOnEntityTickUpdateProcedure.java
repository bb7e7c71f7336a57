/*
 * Runs one entity's per-call behaviour as a chain of independent if-blocks that read and write
 * boolean flags in its persistent data, effect timers on it, and the shared thingspawn map
 * variable. Early blocks remove it when no player is near or pull a trapped player into maze mode;
 * middle blocks roll whether an encounter becomes a chase, a removal or a "turn"; the last ones
 * end chases, react to a player within 5, and run rare item drops, animal attacks, screams, the
 * repeating chase record and block breaking. Every removal follows one pattern: game rule f_46134_
 * is switched on if it is off, the entity is removed where its level's m_5776_ is false, and
 * thingspawn is set false and synced. A chase start swaps effects, plays a scream or jumpscare,
 * adds f_19598_ for a CHASE or MCHASE config length, stops background music around it and passes
 * the nearest player to m_6710_. Delayed sounds are scheduled through
 * AbominationMod.queueServerWork.
 */
package net.mcreator.abomination.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.configuration.ThingconfigConfiguration;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields; everything this procedure reads or writes sits in entity and player persistent
 * data, effect timers on the entity, config values and the shared map variables, so successive
 * calls only pass information through those.
 */
public class ThatthingOnEntityTickUpdateProcedure {
	/**
	 * Runs once per tick with the entity's position. All state lives in boolean flags in
	 * persistent data: "look", "maze", "ta", "backs", "turn", "nomusic", "no", "ka". The method
	 * does not return after the entity removes itself, so every later block still runs in the same
	 * tick against the flags just written. That is why each removal path, except the two chase
	 * ends, also sets "look": blocks that need "look" unset then skip. "look" is only ever set to
	 * true here, never cleared.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any query, so nothing below needs its own null check on
		// entity.
		if (entity == null)
			return;
		double ycord = 0;
		double zcord = 0;
		double xcord = 0;
		// Each call with "look" false passes false to m_6858_; the trap capture further down
		// passes true right after setting "look", so from then on this reset stops and the true
		// value stays.
		if (!entity.getPersistentData().m_128471_("look")) {
			entity.m_6858_(false);
		}
		// Outside maze mode the entity is removed once no player is found in a box around it; the
		// box is 360 per axis after "look" is set and 370 while it is still false.
		if (!entity.getPersistentData().m_128471_("maze")) {
			if (entity.getPersistentData().m_128471_("look")) {
				// Both lists must be empty. ServerPlayer extends Player, so the ServerPlayer query
				// can only matter when the Player query already found none. A single player
				// anywhere in the box keeps the entity alive for this call.
				if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 360, 360, 360), e -> true).isEmpty()
						&& world.m_6443_(ServerPlayer.class, AABB.m_165882_(new Vec3(x, y, z), 360, 360, 360), e -> true).isEmpty()) {
					// Game rule f_46134_ is read from the level data and written only when it is
					// false; the write sets it to true through m_46246_ with the server, and
					// nothing in this method ever switches it back. Every removal path repeats
					// this step.
					if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
						((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
					// The command source sits at the entity position with permission level 4 and
					// an empty name and is passed through m_81324_; the command stops the
					// abomination:chase record for @a, so every player's copy ends, not only those
					// of nearby players.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
								"stopsound @a record abomination:chase");
					entity.getPersistentData().m_128379_("look", (true));
					// The entity is removed only where its level's m_5776_ is false; on the other
					// side the flag and map-variable writes around this line still happen.
					if (!entity.f_19853_.m_5776_())
						entity.m_146870_();
					// thingspawn lives in the world's map variables rather than on the entity;
					// syncData is called after the write so the synced copy carries false.
					AbominationModVariables.MapVariables.get(world).thingspawn = false;
					AbominationModVariables.MapVariables.get(world).syncData(world);
				}
			} else if (!entity.getPersistentData().m_128471_("look") && world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 370, 370, 370), e -> true).isEmpty()
					&& world.m_6443_(ServerPlayer.class, AABB.m_165882_(new Vec3(x, y, z), 370, 370, 370), e -> true).isEmpty()) {
				if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
					((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_()
							.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
									"stopsound @a record abomination:chase");
				entity.getPersistentData().m_128379_("look", (true));
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				AbominationModVariables.MapVariables.get(world).thingspawn = false;
				AbominationModVariables.MapVariables.get(world).syncData(world);
			}
		}
		// Maze mode, set by the trap capture below. A removal here does not end the block: the
		// fear pulse that follows still runs in the same call.
		if (entity.getPersistentData().m_128471_("maze")) {
			// The widest box, 500 per axis. Unlike the 360 and 370 checks, this removal path sends
			// no stopsound command, and it writes "look" last rather than before removal.
			if (world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()
					&& world.m_6443_(ServerPlayer.class, AABB.m_165882_(new Vec3(x, y, z), 500, 500, 500), e -> true).isEmpty()) {
				if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
					((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				AbominationModVariables.MapVariables.get(world).thingspawn = false;
				AbominationModVariables.MapVariables.get(world).syncData(world);
				entity.getPersistentData().m_128379_("look", (true));
			}
			{
				// Every player in the 13 box gets FEAR for 20 ticks at amplifier 0 with both
				// boolean flags false. Since this repeats on each call, the effect keeps renewing
				// while the player stays close and runs out about a second after they leave the
				// box.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(13), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// Any Player matches here, ServerPlayer included; the LivingEntity pattern
					// only binds _entity for the effect call.
					if ((entityiterator instanceof ServerPlayer || entityiterator instanceof Player) && (entityiterator instanceof LivingEntity _entity)) {
						_entity.m_7292_(new MobEffectInstance((MobEffect) AbominationModMobEffects.FEAR.get(), 20, 0, false, false));
					}
				}
			}
		}
		// TWEAKING is stripped at this point on every call, whoever applied it, so it can be
		// present on this entity only between calls.
		if (entity instanceof LivingEntity _livEnt
				&& (_livEnt.m_21023_((MobEffect) AbominationModMobEffects.TWEAKING.get()) && entity instanceof LivingEntity _entity)) {
			_entity.m_21195_((MobEffect) AbominationModMobEffects.TWEAKING.get());
		}
		// Runs until "ta" or "backs" is set. All entities in the 200 box are sorted by m_20238_ to
		// the centre and each player among them is handled; "ta" is not rechecked inside the loop,
		// so every player in the list is passed to m_6710_. With players at 10 and 50 blocks, the
		// one at 50 is passed last.
		if (!entity.getPersistentData().m_128471_("ta") && !entity.getPersistentData().m_128471_("backs")) {
			Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				if ((entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
					// Capture needs both effect f_19610_ on the player and the player's own
					// "trapped" flag; either one alone falls through to the else branch.
					if ((entityiterator instanceof LivingEntity _livEnt1 && (_livEnt1.m_21023_(MobEffects.f_19610_)) && entityiterator.getPersistentData().m_128471_("trapped"))) {
						{
							Entity _ent = entity;
							if (_ent instanceof Mob _entity && entityiterator instanceof LivingEntity _ent_1)
								_entity.m_6710_(_ent_1);
						}
						// Clearing "trapped" first means the same player cannot trigger a capture
						// again until that flag is set true once more.
						entityiterator.getPersistentData().m_128379_("trapped", (false));
						entity.getPersistentData().m_128379_("ta", (true));
						entity.getPersistentData().m_128379_("look", (true));
						// Setting "maze" switches the next call over to the 500-box removal and
						// the fear pulse, and turns off the 360 and 370 checks, which have already
						// run in this call.
						entity.getPersistentData().m_128379_("maze", (true));
						// Clears the entity's own "trap" flag, which is separate from the player's
						// "trapped" flag cleared above; the two lines after it set base values
						// 0.13 for attribute f_22279_ and 60 for f_22281_.
						entity.getPersistentData().m_128379_("trap", (false));
						((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.13);
						((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22100_(60);
						// The true passed here sticks, because "look" is now set and the reset to
						// false at the top of the method no longer runs.
						entity.m_6858_(true);
						// With f_19598_ removed its remaining duration can no longer reach 2, so
						// neither chase-end block below fires for a captured entity.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19598_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19597_);
					} else {
						{
							Entity _ent = entity;
							if (_ent instanceof Mob _entity && entityiterator instanceof LivingEntity _ent_1)
								_entity.m_6710_(_ent_1);
						}
						// A player without the capture conditions is only passed to m_6710_ and
						// "ta" is set; "look" is left as it was, so the encounter roll below can
						// still run in this call.
						entity.getPersistentData().m_128379_("ta", (true));
					}
				}
			}
		}
		// First encounter roll, entered while "backs" and "look" are both false and the entity has
		// f_19621_. Every branch inside writes "look" true, so this roll runs at most once per
		// entity.
		if (!entity.getPersistentData().m_128471_("backs") && !entity.getPersistentData().m_128471_("look")) {
			if ((entity instanceof LivingEntity _livEnt1 && (_livEnt1.m_21023_(MobEffects.f_19621_)))) {
				// With "nomusic" set the roll is a plain 50/50 between a chase and a silent
				// removal.
				if (entity.getPersistentData().m_128471_("nomusic")) {
					if (Math.random() < 0.5) {
						entity.getPersistentData().m_128379_("look", (true));
						// Clearing "nomusic" lets the record block at the bottom, which needs it
						// false with "look" true, start the chase record later in this same call.
						entity.getPersistentData().m_128379_("nomusic", (false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19597_);
						// f_19606_ for 9999 ticks marks the chase: the bottom blocks need it to
						// play the record and to break blocks, and the animal attack is skipped
						// while it is present.
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 9999, 0, false, false));
						// f_19598_ is removed before being added again below, so its length comes
						// only from the config roll.
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19598_);
						// The scream plays from the entity's block position at volume 5 and pitch
						// 1; m_5594_ is used where m_5776_ is false and m_7785_ otherwise.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 5, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 5, 1, false);
							}
						}
						// Half the rolls use CHASE and half MCHASE. The config value is unboxed as
						// a double and cast to int, so 600.0 gives a 600-tick f_19598_ and 600.9
						// is cut to 600; the chase-end blocks fire when 2 ticks of it remain.
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(
										new MobEffectInstance(MobEffects.f_19598_, (int) ((double) ThingconfigConfiguration.CHASE.get()), 0, false, false));
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(
										new MobEffectInstance(MobEffects.f_19598_, (int) ((double) ThingconfigConfiguration.MCHASE.get()), 0, false, false));
						}
						{
							// Every entity in the 88 box, players or not, is sent both music stop
							// commands. Each command runs as that entity with permission 4, so @s
							// names it; an entity whose m_20194_ is null is skipped.
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(88), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											"stopsound @s music minecraft:music.game");
								}
								// The second command uses the same source pattern and stops the
								// creative music track.
								Entity _ent_1 = entityiterator;
								if (!_ent_1.f_19853_.m_5776_() && _ent_1.m_20194_() != null) {
									_ent_1.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent_1.m_20182_(), _ent_1.m_20155_(),
													_ent_1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent_1.f_19853_ : null, 4, _ent_1.m_7755_().getString(), _ent_1.m_5446_(),
													_ent_1.f_19853_.m_7654_(), _ent_1),
											"stopsound @s music minecraft:music.creative");
								}
							}
						}
						{
							// Passes the nearest Player in the 200 box, measured by m_20275_ to
							// (x, y, z), to m_6710_. With no player in the box, orElse(null) fails
							// the instanceof test and nothing is passed.
							Entity _ent = entity;
							if (_ent instanceof Mob _entity && (Entity) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										// The anonymous object exists only to build a comparator
										// over the coordinates it is given.
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof LivingEntity _ent_1)
								_entity.m_6710_(_ent_1);
						}
					} else {
						// The other half of a "nomusic" roll removes the entity without sending
						// any stopsound command.
						if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
							((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
						if (!entity.f_19853_.m_5776_())
							entity.m_146870_();
						AbominationModVariables.MapVariables.get(world).thingspawn = false;
						AbominationModVariables.MapVariables.get(world).syncData(world);
						entity.getPersistentData().m_128379_("look", (true));
					}
				} else {
					// Without "nomusic" there are three outcomes: a chase on the first 50% roll,
					// then a second, independent roll splits the rest between removal and "turn",
					// giving 50%, 25% and 25% overall.
					if (Math.random() < 0.5) {
						entity.getPersistentData().m_128379_("nomusic", (false));
						entity.getPersistentData().m_128379_("look", (true));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19597_);
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 9999, 0, false, false));
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(MobEffects.f_19598_);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 5, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 5, 1, false);
							}
						}
						if (Math.random() < 0.5) {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(
										new MobEffectInstance(MobEffects.f_19598_, (int) ((double) ThingconfigConfiguration.CHASE.get()), 0, false, false));
						} else {
							if (entity instanceof LivingEntity _entity)
								_entity.m_7292_(
										new MobEffectInstance(MobEffects.f_19598_, (int) ((double) ThingconfigConfiguration.MCHASE.get()), 0, false, false));
						}
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(88), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
							for (Entity entityiterator : _entfound) {
								Entity _ent = entityiterator;
								if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
													_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
													_ent.f_19853_.m_7654_(), _ent),
											"stopsound @s music minecraft:music.game");
								}
								Entity _ent_1 = entityiterator;
								if (!_ent_1.f_19853_.m_5776_() && _ent_1.m_20194_() != null) {
									_ent_1.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent_1.m_20182_(), _ent_1.m_20155_(),
													_ent_1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent_1.f_19853_ : null, 4, _ent_1.m_7755_().getString(), _ent_1.m_5446_(),
													_ent_1.f_19853_.m_7654_(), _ent_1),
											"stopsound @s music minecraft:music.creative");
								}
							}
						}
						{
							Entity _ent = entity;
							if (_ent instanceof Mob _entity && (Entity) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
									.sorted(new Object() {
										Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
											return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
										}
									}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof LivingEntity _ent_1)
								_entity.m_6710_(_ent_1);
						}
					} else if (Math.random() < 0.5) {
						if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
							((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
						if (!entity.f_19853_.m_5776_())
							entity.m_146870_();
						AbominationModVariables.MapVariables.get(world).thingspawn = false;
						AbominationModVariables.MapVariables.get(world).syncData(world);
						entity.getPersistentData().m_128379_("look", (true));
					} else {
						// Neither chase nor removal: setting "turn" hands over to the next block,
						// which runs in this same call.
						entity.getPersistentData().m_128379_("look", (true));
						entity.getPersistentData().m_128379_("turn", (true));
					}
				}
			}
		}
		// While "turn" is set, and nothing in this method clears it, the entity is removed as soon
		// as a player is inside the 70 box, and separately on any call where it lacks f_19611_.
		if (entity.getPersistentData().m_128471_("turn")) {
			// The opposite of the far checks above: a non-empty list means a player is close, and
			// that ends the entity.
			if (!world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 70, 70, 70), e -> true).isEmpty()
					|| !world.m_6443_(ServerPlayer.class, AABB.m_165882_(new Vec3(x, y, z), 70, 70, 70), e -> true).isEmpty()) {
				if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
					((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				AbominationModVariables.MapVariables.get(world).thingspawn = false;
				AbominationModVariables.MapVariables.get(world).syncData(world);
				entity.getPersistentData().m_128379_("look", (true));
			}
			// This test does not depend on the one above, so on a call where both match, both
			// removal paths run and the map variable is synced twice. Because f_19621_, not
			// f_19611_, opened the encounter roll, an entity without f_19611_ is removed in the
			// same call that set "turn".
			if ((!(entity instanceof LivingEntity _livEnt2) || !_livEnt2.m_21023_(MobEffects.f_19611_))) {
				if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
					((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
				if (!entity.f_19853_.m_5776_())
					entity.m_146870_();
				AbominationModVariables.MapVariables.get(world).thingspawn = false;
				AbominationModVariables.MapVariables.get(world).syncData(world);
				entity.getPersistentData().m_128379_("look", (true));
				// After this removal, half the time each player in the 87 box hears rooted dirt
				// hits: one now and three more through nested queueServerWork calls with a delay
				// of 5 each, landing at 5, 10 and 15.
				if (Math.random() < 0.5) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(87), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Only players are handled, and each sound plays at that player's
							// block position rather than at the entity's.
							if ((entityiterator instanceof ServerPlayer || entityiterator instanceof Player)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, (float) 1, (float) 1);
									} else {
										_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, (float) 1, (float) 1,
												false);
									}
								}
								// The lambdas capture world and entityiterator and read the
								// player's coordinates when they run, so each delayed hit follows
								// where the player is at that moment.
								AbominationMod.queueServerWork(5, () -> {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, (float) 1, (float) 1);
										} else {
											_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, (float) 1, (float) 1,
													false);
										}
									}
									AbominationMod.queueServerWork(5, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, (float) 1,
														(float) 1);
											} else {
												_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, (float) 1,
														(float) 1, false);
											}
										}
										AbominationMod.queueServerWork(5, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, (float) 1,
															(float) 1);
												} else {
													_level.m_7785_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")), SoundSource.AMBIENT, (float) 1,
															(float) 1, false);
												}
											}
										});
									});
								});
							}
						}
					}
				}
			}
		}
		// Encounter path for an entity flagged "backs": it needs "maze" and "look" false and
		// effect f_19611_. It mirrors a chase start but plays abomination:jumpscare at volume 4
		// and stops music within a 64 box instead of 88.
		if (!entity.getPersistentData().m_128471_("maze") && entity.getPersistentData().m_128471_("backs") && !entity.getPersistentData().m_128471_("look")
				&& (entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19611_))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 9999, 0, false, false));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19598_);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:jumpscare")), SoundSource.HOSTILE, 4, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:jumpscare")), SoundSource.HOSTILE, 4, 1, false);
				}
			}
			if (Math.random() < 0.5) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) ((double) ThingconfigConfiguration.CHASE.get()), 0, false, false));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) ((double) ThingconfigConfiguration.MCHASE.get()), 0, false, false));
			}
			// Setting "look" here makes this path run at most once per entity, since it requires
			// "look" to be false.
			entity.getPersistentData().m_128379_("look", (true));
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					Entity _ent = entityiterator;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.f_19853_.m_7654_(), _ent),
								"stopsound @s music minecraft:music.game");
					}
					Entity _ent_1 = entityiterator;
					if (!_ent_1.f_19853_.m_5776_() && _ent_1.m_20194_() != null) {
						_ent_1.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent_1.m_20182_(), _ent_1.m_20155_(),
										_ent_1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent_1.f_19853_ : null, 4, _ent_1.m_7755_().getString(), _ent_1.m_5446_(),
										_ent_1.f_19853_.m_7654_(), _ent_1),
								"stopsound @s music minecraft:music.creative");
					}
				}
			}
			{
				Entity _ent = entity;
				if (_ent instanceof Mob _entity && (Entity) world.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200), e -> true).stream()
						.sorted(new Object() {
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof LivingEntity _ent_1)
					_entity.m_6710_(_ent_1);
			}
		}
		// First chase end, while "look" is false. The ternary yields 0 when f_19598_ is absent, so
		// only an instance whose m_19557_ is exactly 2 matches: with 3 left on one call and 2 on
		// the next, this fires once.
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19598_) ? _livEnt2.m_21124_(MobEffects.f_19598_).m_19557_() : 0) == 2
				&& !entity.getPersistentData().m_128471_("look")) {
			{
				// Music stops within a 64 box, then the chase record stops for @a, before the
				// usual removal steps.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					Entity _ent = entityiterator;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.f_19853_.m_7654_(), _ent),
								"stopsound @s music minecraft:music.game");
					}
					Entity _ent_1 = entityiterator;
					if (!_ent_1.f_19853_.m_5776_() && _ent_1.m_20194_() != null) {
						_ent_1.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent_1.m_20182_(), _ent_1.m_20155_(),
										_ent_1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent_1.f_19853_ : null, 4, _ent_1.m_7755_().getString(), _ent_1.m_5446_(),
										_ent_1.f_19853_.m_7654_(), _ent_1),
								"stopsound @s music minecraft:music.creative");
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), "stopsound @a record abomination:chase");
			if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
				((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			AbominationModVariables.MapVariables.get(world).thingspawn = false;
			AbominationModVariables.MapVariables.get(world).syncData(world);
		}
		// Second chase end, while "look" is true. It cannot run in the same call as the one above,
		// since neither block writes "look"; it does the same work and adds a 20% roll at the end.
		if ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(MobEffects.f_19598_) ? _livEnt2.m_21124_(MobEffects.f_19598_).m_19557_() : 0) == 2
				&& entity.getPersistentData().m_128471_("look")) {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					Entity _ent = entityiterator;
					if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.f_19853_.m_7654_(), _ent),
								"stopsound @s music minecraft:music.game");
					}
					Entity _ent_1 = entityiterator;
					if (!_ent_1.f_19853_.m_5776_() && _ent_1.m_20194_() != null) {
						_ent_1.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent_1.m_20182_(), _ent_1.m_20155_(),
										_ent_1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent_1.f_19853_ : null, 4, _ent_1.m_7755_().getString(), _ent_1.m_5446_(),
										_ent_1.f_19853_.m_7654_(), _ent_1),
								"stopsound @s music minecraft:music.creative");
					}
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
						_level.m_7654_(), null).m_81324_(), "stopsound @a record abomination:chase");
			if (!entity.f_19853_.m_5776_())
				entity.m_146870_();
			AbominationModVariables.MapVariables.get(world).thingspawn = false;
			AbominationModVariables.MapVariables.get(world).syncData(world);
			// The game rule step comes last here, after removal and sync; none of the other steps
			// reads the rule, so the order makes no difference to them.
			if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
				((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
			// On 20% of these chase ends, "nosleep" is set on the entity that m_5448_ returns. The
			// read happens after removal was requested, and a null result or a non-Mob entity
			// skips the write.
			if (Math.random() < 0.2) {
				{
					Entity _ent = ((entity instanceof Mob _mobEnt) ? _mobEnt.m_5448_() : null);
					if (_ent != null)
						_ent.getPersistentData().m_128379_("nosleep", (true));
				}
			}
		}
		// Close-contact check, skipped while any of "maze", "no", "look" or "backs" is set; the
		// empty then-branch leaves all the work to the else.
		if (entity.getPersistentData().m_128471_("maze") || entity.getPersistentData().m_128471_("no") || entity.getPersistentData().m_128471_("look")
				|| entity.getPersistentData().m_128471_("backs")) {
		} else {
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// A player qualifies when it is inside the 5 box, lacks its own "back" flag,
					// and is in neither creative nor spectator mode.
					if ((entityiterator instanceof ServerPlayer || entityiterator instanceof Player) && !(entityiterator.getPersistentData().m_128471_("back"))
							&& !(new Object() {
								// Server players report their mode through f_8941_. Where m_5776_
								// is true, the mode comes from the entry m_104949_ returns for the
								// player's profile id; a missing entry counts as no match, and any
								// other entity gives false.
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
							&& !(new Object() {
								// The same lookup as the check above, testing for spectator mode
								// instead of creative.
								public boolean checkGamemode(Entity _ent) {
									if (_ent instanceof ServerPlayer _serverPlayer) {
										return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
									} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
										return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
												&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
									}
									return false;
								}
							}.checkGamemode(entityiterator))) {
						if (entityiterator.getPersistentData().m_128471_("back")) {
							entity.getPersistentData().m_128379_("no", (true));
						}
						// With the player's "back" flag known to be false at this point, this test
						// takes the else branch, so every qualifying player reaches the roll.
						if (!(!entity.getPersistentData().m_128471_("no") || !entityiterator.getPersistentData().m_128471_("back"))) {
						} else {
							// Removal on 60% of rolls; it stops the chase record for this player
							// only. The other 40% start a chase with the scream at volume 6. A
							// second player in range in the same tick gets its own roll.
							if (Math.random() < 0.6) {
								if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _level)
									((GameRules.BooleanValue) _level.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, _level.m_7654_());
								if (!entity.f_19853_.m_5776_())
									entity.m_146870_();
								AbominationModVariables.MapVariables.get(world).thingspawn = false;
								AbominationModVariables.MapVariables.get(world).syncData(world);
								entity.getPersistentData().m_128379_("look", (true));
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent), "stopsound @s record abomination:chase");
									}
								}
								// "no" is cleared on both sides of the roll, so nothing set here
								// carries it into the next call.
								entity.getPersistentData().m_128379_("no", (false));
							} else {
								// This chase start differs from the others: both effects are
								// removed first, the scream is louder at 6, f_19606_ is added
								// after f_19598_, and music stops only for the player who came
								// close.
								entity.getPersistentData().m_128379_("no", (false));
								entity.getPersistentData().m_128379_("look", (true));
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19598_);
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(MobEffects.f_19597_);
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 6, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 6, 1,
												false);
									}
								}
								if (Math.random() < 0.5) {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) ((double) ThingconfigConfiguration.CHASE.get()), 0, false, false));
								} else {
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19598_, (int) ((double) ThingconfigConfiguration.MCHASE.get()), 0, false, false));
								}
								if (entity instanceof LivingEntity _entity)
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 9999, 0, false, false));
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												"stopsound @s music minecraft:music.game");
									}
								}
								{
									Entity _ent = entityiterator;
									if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(
												new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
														_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
														_ent.f_19853_.m_7654_(), _ent),
												"stopsound @s music minecraft:music.creative");
									}
								}
								{
									// The target is the nearest player in the 200 box, which may
									// be someone other than the player found in the 5 box.
									Entity _ent = entity;
									if (_ent instanceof Mob _entity
											&& (Entity) world
													.m_6443_(Player.class, AABB.m_165882_(new Vec3(x, y, z), 200, 200, 200),
															e -> true)
													.stream().sorted(new Object() {
														Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
															return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
														}
													}.compareDistOf(x, y, z)).findFirst().orElse(null) instanceof LivingEntity _ent_1)
										_entity.m_6710_(_ent_1);
								}
							}
						}
					}
				}
			}
		}
		// Rarely drops an item 20 blocks above each nearby survival player who can see the sky
		if (Math.random() < 0.1 && Math.random() < 0.1 && Math.random() < 0.1 && Math.random() < 0.1) {
			{
				// Four chained 10% checks make 1 in 10,000 per call; when they pass, every player
				// in the 75 box who meets the conditions below gets an independent item roll.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.collect(Collectors.toList());
				for (Entity entityiterator : _entfound) {
					// The same creative and spectator checks as the close-contact block, plus
					// m_46861_ tested at the player's block position.
					if ((entityiterator instanceof ServerPlayer || entityiterator instanceof Player) && !(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
							}
							return false;
						}
					}.checkGamemode(entityiterator)) && !(new Object() {
						public boolean checkGamemode(Entity _ent) {
							if (_ent instanceof ServerPlayer _serverPlayer) {
								return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
							} else if (_ent.f_19853_.m_5776_() && _ent instanceof Player _player) {
								return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
										&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
							}
							return false;
						}
					}.checkGamemode(entityiterator)) && world.m_46861_(new BlockPos(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()))) {
						// Three nested 50% rolls pick one of eight single-item stacks, each with a
						// 1 in 8 chance per qualifying player.
						if (Math.random() < 0.5) {
							if (Math.random() < 0.5) {
								if (Math.random() < 0.5) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// The item starts at the player's x and z, 20 above
											// the player's y.
											ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 20),
													entityiterator.m_20189_(), new ItemStack(Items.f_42658_));
											// m_32010_(10) and m_149678_ are applied to the item
											// entity before m_7967_ adds it to the level.
											entityToSpawn.m_32010_(10);
											entityToSpawn.m_149678_();
											_level.m_7967_(entityToSpawn);
										}
									}
								} else {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 20),
													entityiterator.m_20189_(), new ItemStack(Items.f_42579_));
											entityToSpawn.m_32010_(10);
											entityToSpawn.m_149678_();
											_level.m_7967_(entityToSpawn);
										}
									}
								}
							} else {
								if (Math.random() < 0.5) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 20),
													entityiterator.m_20189_(), new ItemStack(Items.f_42485_));
											entityToSpawn.m_32010_(10);
											entityToSpawn.m_149678_();
											_level.m_7967_(entityToSpawn);
										}
									}
								} else {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 20),
													entityiterator.m_20189_(), new ItemStack(Items.f_42581_));
											entityToSpawn.m_32010_(10);
											entityToSpawn.m_149678_();
											_level.m_7967_(entityToSpawn);
										}
									}
								}
							}
						} else {
							if (Math.random() < 0.5) {
								if (Math.random() < 0.5) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 20),
													entityiterator.m_20189_(), new ItemStack(Items.f_42526_));
											entityToSpawn.m_32010_(10);
											entityToSpawn.m_149678_();
											_level.m_7967_(entityToSpawn);
										}
									}
								} else {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 20),
													entityiterator.m_20189_(), new ItemStack(Items.f_42527_));
											entityToSpawn.m_32010_(10);
											entityToSpawn.m_149678_();
											_level.m_7967_(entityToSpawn);
										}
									}
								}
							} else {
								if (Math.random() < 0.5) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 20),
													entityiterator.m_20189_(), new ItemStack(Items.f_42583_));
											entityToSpawn.m_32010_(10);
											entityToSpawn.m_149678_();
											_level.m_7967_(entityToSpawn);
										}
									}
								} else {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// The last option builds its stack from block f_50041_
											// rather than from an Items constant.
											ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), (entityiterator.m_20186_() + 20),
													entityiterator.m_20189_(), new ItemStack(Blocks.f_50041_));
											entityToSpawn.m_32010_(10);
											entityToSpawn.m_149678_();
											_level.m_7967_(entityToSpawn);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Rarely attacks a nearby farm animal or fish
		if (!(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19606_))) {
			// The attack is skipped while f_19606_ is present, and for good once "ka" is set,
			// since nothing in this method clears "ka".
			if (!entity.getPersistentData().m_128471_("ka")) {
				// Five chained 10% checks give 1 in 100,000 per call.
				if (Math.random() < 0.1 && Math.random() < 0.1 && Math.random() < 0.1 && Math.random() < 0.1 && Math.random() < 0.1) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
								.collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							// Each matching animal in the 40 box sets off a scream at volume 4 and
							// gets its own sky and 50% check. "ka" is set inside the loop without
							// a break, so several animals can be hit on one call.
							if ((entityiterator instanceof Pig || entityiterator instanceof Cow || entityiterator instanceof Horse || entityiterator instanceof Sheep
									|| entityiterator instanceof Cod || entityiterator instanceof Salmon || entityiterator instanceof Chicken)) {
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, new BlockPos(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 4, 1);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream")), SoundSource.HOSTILE, 4, 1, false);
									}
								}
								// The sky test uses the entity's position, not the animal's, so
								// within one call it passes or fails the same way for every
								// animal.
								if (world.m_46861_(new BlockPos(x, y, z)) && Math.random() < 0.5) {
									entity.getPersistentData().m_128379_("ka", (true));
									// Damage of 20 from DamageSource.f_19318_ is dealt through
									// m_6469_; whether it kills depends on the animal's health.
									entityiterator.m_6469_(DamageSource.f_19318_, 20);
									{
										// Both stop commands run with the animal as the source, so
										// @s selects the animal itself.
										Entity _ent = entityiterator;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"stopsound @s music minecraft:music.game");
										}
									}
									{
										Entity _ent = entityiterator;
										if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
											_ent.m_20194_().m_129892_().m_230957_(
													new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
															_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(),
															_ent.m_5446_(), _ent.f_19853_.m_7654_(), _ent),
													"stopsound @s music minecraft:music.creative");
										}
									}
									// Three gore sounds follow through nested queueServerWork
									// delays of 20, landing at 20, 40 and 60 after the hit. The
									// lambdas capture the doubles x, y and z, so the sounds play
									// where the entity stood, even if it has moved or been removed
									// by then.
									AbominationMod.queueServerWork(20, () -> {
										if (world instanceof Level _level) {
											if (!_level.m_5776_()) {
												_level.m_5594_(null, new BlockPos(x, y, z),
														ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:gore")), SoundSource.AMBIENT, 4, 1);
											} else {
												_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:gore")), SoundSource.AMBIENT, 4, 1,
														false);
											}
										}
										AbominationMod.queueServerWork(20, () -> {
											if (world instanceof Level _level) {
												if (!_level.m_5776_()) {
													_level.m_5594_(null, new BlockPos(x, y, z),
															ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:gore")), SoundSource.AMBIENT, 4, 1);
												} else {
													_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:gore")), SoundSource.AMBIENT, 4,
															1, false);
												}
											}
											AbominationMod.queueServerWork(20, () -> {
												if (world instanceof Level _level) {
													if (!_level.m_5776_()) {
														_level.m_5594_(null, new BlockPos(x, y, z),
																ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:gore")), SoundSource.AMBIENT, 4, 1);
													} else {
														_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:gore")), SoundSource.AMBIENT,
																4, 1, false);
													}
												}
											});
										});
									});
								}
							}
						}
					}
				}
			}
		}
		// While f_19613_ is absent, a 1 in 10,000 roll adds f_19613_ for 160 ticks at amplifier 1,
		// plays scream2 at volume 5 and stops music within 88; no new roll can pass until that
		// effect has worn off.
		if (!(entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(MobEffects.f_19613_))) {
			if (Math.random() < 0.1 && Math.random() < 0.1 && Math.random() < 0.1 && Math.random() < 0.1) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 160, 1, false, false));
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream2")), SoundSource.HOSTILE, 5, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:scream2")), SoundSource.HOSTILE, 5, 1, false);
					}
				}
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(88), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						Entity _ent = entityiterator;
						if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.f_19853_.m_7654_(), _ent),
									"stopsound @s music minecraft:music.game");
						}
						Entity _ent_1 = entityiterator;
						if (!_ent_1.f_19853_.m_5776_() && _ent_1.m_20194_() != null) {
							_ent_1.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent_1.m_20182_(), _ent_1.m_20155_(),
											_ent_1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent_1.f_19853_ : null, 4, _ent_1.m_7755_().getString(), _ent_1.m_5446_(),
											_ent_1.f_19853_.m_7654_(), _ent_1),
									"stopsound @s music minecraft:music.creative");
						}
					}
				}
			}
		}
		// Chase-only tail, entered while f_19606_ is present.
		if ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(MobEffects.f_19606_))) {
			// f_19590_ spaces out the record: it must be absent, and playing the record adds it
			// for 800 ticks. In a 1500-tick chase the record starts at once and again 800 ticks
			// later, as long as "look" stays true and "nomusic" and "maze" stay false.
			if (!(entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_(MobEffects.f_19590_))) {
				if (!entity.getPersistentData().m_128471_("nomusic") && entity.getPersistentData().m_128471_("look") && !entity.getPersistentData().m_128471_("maze")) {
					// "stopsound @e" cuts any earlier copy of the record before the new one
					// starts, so replays do not overlap.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_129892_()
								.m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
										_level.m_7654_(), null).m_81324_(), "stopsound @e record abomination:chase");
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The record plays in the RECORDS category at volume 5 from the
							// entity's block position.
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:chase")), SoundSource.RECORDS, 5, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:chase")), SoundSource.RECORDS, 5, 1, false);
						}
					}
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 800, 0, false, false));
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(88), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).collect(Collectors.toList());
						for (Entity entityiterator : _entfound) {
							Entity _ent = entityiterator;
							if (!_ent.f_19853_.m_5776_() && _ent.m_20194_() != null) {
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent.f_19853_ : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.f_19853_.m_7654_(), _ent),
										"stopsound @s music minecraft:music.game");
							}
							Entity _ent_1 = entityiterator;
							if (!_ent_1.f_19853_.m_5776_() && _ent_1.m_20194_() != null) {
								_ent_1.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent_1.m_20182_(), _ent_1.m_20155_(),
												_ent_1.f_19853_ instanceof ServerLevel ? (ServerLevel) _ent_1.f_19853_ : null, 4, _ent_1.m_7755_().getString(), _ent_1.m_5446_(),
												_ent_1.f_19853_.m_7654_(), _ent_1),
										"stopsound @s music minecraft:music.creative");
							}
						}
					}
				}
			}
			// Break up to three blocks high in front of the entity, depending on the direction it faces
			if (Math.random() < 0.4) {
				// After a 40% roll, only the branch matching m_6350_ acts, checking a column of
				// three blocks one step ahead at y, y+1 and y+2. BlockPos rounds the doubles down,
				// so with z at 10.7 the south branch looks at block z 11.
				if (entity.m_6350_() == Direction.SOUTH) {
					// In effect the foot block at z+1 is broken when it is block f_50652_ or has
					// material f_76275_ or f_76320_, is not tagged minecraft:logs, and the block
					// above it is not tagged minecraft:wooden_stairs; the grouped OR already holds
					// whenever that last test passes.
					if ((!world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							|| !world.m_8055_(new BlockPos(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))
							|| !world.m_8055_(new BlockPos(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors")))) && (world.m_8055_(new BlockPos(x, y, z + 1)).m_60734_() == Blocks.f_50652_
									|| world.m_8055_(new BlockPos(x, y, z + 1)).m_60767_() == Material.f_76275_ || world.m_8055_(new BlockPos(x, y, z + 1)).m_60767_() == Material.f_76320_)
							&& !world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						// Material f_76275_ goes straight to m_46961_ with false; any other match
						// first calls m_49892_ with the block state and the entity's own position,
						// then m_46961_ with false.
						if (world.m_8055_(new BlockPos(x, y, z + 1)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x, y, z + 1), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x, y, z + 1);
								// m_49892_ receives the entity's position, not _pos, together with
								// a null last argument.
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
					// The middle block at y+1 goes when it matches the same three kinds, is not
					// tagged wooden_doors, and the foot block at y is not tagged wooden_stairs;
					// its own logs tag is not tested. A foot block removed just above now reads as
					// not stairs.
					if ((!world.m_8055_(new BlockPos(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							|| !world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors")))
							|| !world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) && (world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_60734_() == Blocks.f_50652_
									|| world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_60767_() == Material.f_76275_
									|| world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_60767_() == Material.f_76320_)
							&& !world.m_8055_(new BlockPos(x, y, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors")))) {
						if (world.m_8055_(new BlockPos(x, y + 1, z + 1)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x, y + 1, z + 1), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x, y + 1, z + 1);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
					// The top block at y+2 goes when it matches and is tagged neither
					// wooden_stairs nor logs; its doors tag makes no difference.
					if ((!world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							|| !world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors")))
							|| !world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) && (world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_60734_() == Blocks.f_50652_
									|| world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_60767_() == Material.f_76275_
									|| world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_60767_() == Material.f_76320_)
							&& !world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						if (world.m_8055_(new BlockPos(x, y + 2, z + 1)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x, y + 2, z + 1), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x, y + 2, z + 1);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
				}
				if (entity.m_6350_() == Direction.NORTH) {
					// North looks at z-1. At each of the three heights the block goes when it
					// matches the three kinds and is tagged neither wooden_stairs nor logs; the
					// doors test inside the grouped OR has no effect.
					if ((!world.m_8055_(new BlockPos(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							|| !world.m_8055_(new BlockPos(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors")))
							|| !world.m_8055_(new BlockPos(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) && (world.m_8055_(new BlockPos(x, y, z - 1)).m_60734_() == Blocks.f_50652_
									|| world.m_8055_(new BlockPos(x, y, z - 1)).m_60767_() == Material.f_76275_ || world.m_8055_(new BlockPos(x, y, z - 1)).m_60767_() == Material.f_76320_)
							&& !world.m_8055_(new BlockPos(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x, y, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						// The same split as the south branch: material f_76275_ is destroyed
						// directly, and other matches go through m_49892_ first.
						if (world.m_8055_(new BlockPos(x, y, z - 1)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x, y, z - 1), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x, y, z - 1);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
					if ((!world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							|| !world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors")))
							|| !world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) && (world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_60734_() == Blocks.f_50652_
									|| world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_60767_() == Material.f_76275_
									|| world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_60767_() == Material.f_76320_)
							&& !world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						if (world.m_8055_(new BlockPos(x, y + 1, z - 1)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x, y + 1, z - 1), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x, y + 1, z - 1);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
					if ((!world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							|| !world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_doors")))
							|| !world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) && (world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_60734_() == Blocks.f_50652_
									|| world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_60767_() == Material.f_76275_
									|| world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_60767_() == Material.f_76320_)
							&& !world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						if (world.m_8055_(new BlockPos(x, y + 2, z - 1)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x, y + 2, z - 1), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x, y + 2, z - 1);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
				}
				// West looks at x-1 and tests the three kinds and the two tag exclusions on each
				// block itself, with no doors test at all.
				if (entity.m_6350_() == Direction.WEST) {
					if ((world.m_8055_(new BlockPos(x - 1, y, z)).m_60734_() == Blocks.f_50652_ || world.m_8055_(new BlockPos(x - 1, y, z)).m_60767_() == Material.f_76275_
							|| world.m_8055_(new BlockPos(x - 1, y, z)).m_60767_() == Material.f_76320_) && !world.m_8055_(new BlockPos(x - 1, y, z))
									.m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x - 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						if (world.m_8055_(new BlockPos(x - 1, y, z)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x - 1, y, z), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x - 1, y, z);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
					if ((world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_60734_() == Blocks.f_50652_ || world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_60767_() == Material.f_76275_
							|| world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_60767_() == Material.f_76320_) && !world.m_8055_(new BlockPos(x - 1, y + 1, z))
									.m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						if (world.m_8055_(new BlockPos(x - 1, y + 1, z)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x - 1, y + 1, z), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x - 1, y + 1, z);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
					if ((world.m_8055_(new BlockPos(x - 1, y + 2, z)).m_60734_() == Blocks.f_50652_ || world.m_8055_(new BlockPos(x - 1, y + 2, z)).m_60767_() == Material.f_76275_
							|| world.m_8055_(new BlockPos(x - 1, y + 2, z)).m_60767_() == Material.f_76320_) && !world.m_8055_(new BlockPos(x - 1, y + 2, z))
									.m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))
							&& !world.m_8055_(new BlockPos(x - 1, y + 2, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))) {
						if (world.m_8055_(new BlockPos(x - 1, y + 2, z)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x - 1, y + 2, z), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x - 1, y + 2, z);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
				}
				// East looks at x+1. The foot block excludes logs and wooden_stairs at its own
				// position, while the y+1 and y+2 blocks exclude logs at their own height but test
				// wooden_stairs on the foot block; so with stairs at the foot, nothing in the
				// column breaks.
				if (entity.m_6350_() == Direction.EAST) {
					if ((world.m_8055_(new BlockPos(x + 1, y, z)).m_60734_() == Blocks.f_50652_ || world.m_8055_(new BlockPos(x + 1, y, z)).m_60767_() == Material.f_76275_
							|| world.m_8055_(new BlockPos(x + 1, y, z)).m_60767_() == Material.f_76320_) && !world.m_8055_(new BlockPos(x + 1, y, z))
									.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))
							&& !world.m_8055_(new BlockPos(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))) {
						if (world.m_8055_(new BlockPos(x + 1, y, z)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x + 1, y, z), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x + 1, y, z);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
					// The stairs test here reads the foot block at y, which the step above may
					// have just removed.
					if ((world.m_8055_(new BlockPos(x + 1, y + 1, z)).m_60734_() == Blocks.f_50652_ || world.m_8055_(new BlockPos(x + 1, y + 1, z)).m_60767_() == Material.f_76275_
							|| world.m_8055_(new BlockPos(x + 1, y + 1, z)).m_60767_() == Material.f_76320_) && !world.m_8055_(new BlockPos(x + 1, y + 1, z))
									.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))
							&& !world.m_8055_(new BlockPos(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))) {
						if (world.m_8055_(new BlockPos(x + 1, y + 1, z)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x + 1, y + 1, z), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x + 1, y + 1, z);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
					if ((world.m_8055_(new BlockPos(x + 1, y + 2, z)).m_60734_() == Blocks.f_50652_ || world.m_8055_(new BlockPos(x + 1, y + 2, z)).m_60767_() == Material.f_76275_
							|| world.m_8055_(new BlockPos(x + 1, y + 2, z)).m_60767_() == Material.f_76320_) && !world.m_8055_(new BlockPos(x + 1, y + 2, z))
									.m_204336_(BlockTags.create(new ResourceLocation("minecraft:logs")))
							&& !world.m_8055_(new BlockPos(x + 1, y, z)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:wooden_stairs")))) {
						if (world.m_8055_(new BlockPos(x + 1, y + 2, z)).m_60767_() == Material.f_76275_) {
							world.m_46961_(new BlockPos(x + 1, y + 2, z), false);
						} else {
							{
								BlockPos _pos = new BlockPos(x + 1, y + 2, z);
								Block.m_49892_(world.m_8055_(_pos), world, new BlockPos(x, y, z), null);
								world.m_46961_(_pos, false);
							}
						}
					}
				}
			}
		}
	}
}
