/*
 * Runs the boss's death sequence at its position: an effect on the boss, sound, particle bursts
 * and rings, an explosion, rewards, a structure, and a chain of timed follow-up procedures.
 * Commands run through a permission-4 source with output suppressed; they stop the boss music,
 * clear weather after a delay and make dropped items near the death point glow. The shared map
 * variable leave, set by BossthingEntityDiesProcedure, decides between broadcasting the configured
 * message (leave false) and setting thingdrop (leave true). S1 to S6 are queued as a nested chain
 * so each starts 6 after the one before.
 */
package net.mcreator.abomination.procedures;

import net.mcreator.abomination.AbominationMod;
import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.init.AbominationModItems;
import net.mcreator.abomination.network.AbominationModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.server.ServerLifecycleHooks;

public class BossthingDeathTimeIsReachedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Ring settings: SPinCircle is the number of points per ring and SX, SY the radii along x
		// and z; their real values are assigned just before the loop.
		double SPinCircle = 0;
		double i = 0;
		double SY = 0;
		double SX = 0;
		// 80 ticks at amplifier 2, which is level 3, with no particles shown.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 80, 2, false, false));
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("stopsound @a record abomination:boss"));
		// A centre burst 8 blocks up, four smaller bursts offset 5 blocks along ±x and ±z, then a
		// denser 80-particle burst of a second type.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123812_, x, (y + 8), z, (int) 40, 5, 5, 5, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123812_, x, (y + 8), (z + 5), (int) 30, 4, 4, 4, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123812_, x, (y + 8), (z - 5), (int) 30, 4, 4, 4, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123812_, (x - 5), (y + 8), z, (int) 30, 4, 4, 4, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123812_, (x + 5), (y + 8), z, (int) 30, 4, 4, 4, 1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123789_, x, (y + 8), z, (int) 80, 2, 2, 2, 0.05);
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// Power 6 centred 8 blocks above the death point; no blocks are destroyed.
				_level.m_46511_(null, x, (y + 8), z, 6, Explosion.BlockInteraction.NONE);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// With a volume above 1 the hearing range grows to 16 blocks per unit of volume,
				// so 10 gives about 160 blocks.
				_level.m_5594_(null, new BlockPos(x, y, z),
						(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.PLAYERS, (float) 10, (float) 1);
			} else {
				_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ui.toast.challenge_complete")), SoundSource.PLAYERS,
						(float) 10, (float) 1, false);
			}
		}
		if (world instanceof Level _level) {
			// A single orb worth 400 experience, 6 blocks above the death point.
			if (!_level.m_5776_())
				_level.m_7967_(new ExperienceOrb(_level, x, (y + 6), z, (int) 400));
		}
		// The configured MES text goes to every player as a chat line (false selects chat, not the
		// action bar), and only while leave is false.
		if (!AbominationModVariables.MapVariables.get(world).leave)
			if (!world.m_5776_()) {
				MinecraftServer _mcserv = ServerLifecycleHooks.getCurrentServer();
				if (_mcserv != null)
					_mcserv.m_6846_().m_240416_(Component.m_237113_((ThingconfigConfiguration.MES.get())), false);
			}
		// Weather is cleared by work queued with a delay of 10, not at once.
		AbominationMod.queueServerWork(10, () -> {
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), ("weather clear"));
		});
		// This targets items within 2 blocks of the point 8 up; the arm item is spawned later at 6
		// up, so a second glow command follows its spawn.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 8), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("/execute as @e[type=minecraft:item,distance=..2] run data merge entity @s {Glowing:1}"));
		// leave is read again here, so this branch reflects its current value; the thingdrop
		// change is synced to clients at once.
		if (AbominationModVariables.MapVariables.get(world).leave == true) {
			AbominationModVariables.MapVariables.get(world).thingdrop = true;
			AbominationModVariables.MapVariables.get(world).syncData(world);
		}
		SPinCircle = 20;
		SX = 3;
		SY = 3;
		// Particle rings around the death point at three heights
		for (i = 0; i < (SPinCircle); i = i + 1) {
			// With 20 points and radius 3 the angle steps by 2π/20, 18°; at i = 5 it is 90°,
			// giving the point (x + 0.5, z + 3.5). Each point gets 5 particles spread only
			// vertically.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x + 0.5 + SX * Math.cos(Math.PI * 2 / SPinCircle * i), (y + 9), z + 0.5 + SY * Math.sin(Math.PI * 2 / SPinCircle * i), (int) 5, 0, 0.5, 0, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x + 0.5 + SX * Math.cos(Math.PI * 2 / SPinCircle * i), (y + 8), z + 0.5 + SY * Math.sin(Math.PI * 2 / SPinCircle * i), (int) 5, 0, 0.5, 0, 0.05);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123745_, x + 0.5 + SX * Math.cos(Math.PI * 2 / SPinCircle * i), (y + 7), z + 0.5 + SY * Math.sin(Math.PI * 2 / SPinCircle * i), (int) 5, 0, 0.5, 0, 0.05);
		}
		if (world instanceof ServerLevel _serverworld) {
			// abomination:bossdeath1 is looked up through the server's structure manager; if it
			// does not exist nothing is placed.
			StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("abomination", "bossdeath1"));
			if (template != null) {
				// Anchored at (x - 4, y + 3, z - 4) with no rotation or mirroring; flag 3 sends
				// the placed blocks to clients.
				template.m_230328_(_serverworld, new BlockPos((x - 4), (y + 3), (z - 4)), new BlockPos((x - 4), (y + 3), (z - 4)),
						new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _serverworld.f_46441_, 3);
			}
		}
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The arm drops at (x, y + 6, z + 1), one block from the centre of the later glow
				// command and inside its 2-block radius; pickup is delayed by 10.
				ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 6), (z + 1), new ItemStack(AbominationModItems.THINGARM.get()));
				entityToSpawn.m_32010_(10);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
		}
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 6), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
					("/execute as @e[type=minecraft:item,distance=..2] run data merge entity @s {Glowing:1}"));
		// Delays add up through the nesting: S1 runs 6 after this call, S2 at 12, and so on to S6
		// at 36, each given the point 8 blocks up.
		AbominationMod.queueServerWork(6, () -> {
			S1Procedure.execute(world, x, y + 8, z);
			AbominationMod.queueServerWork(6, () -> {
				S2Procedure.execute(world, x, y + 8, z);
				AbominationMod.queueServerWork(6, () -> {
					S3Procedure.execute(world, x, y + 8, z);
					AbominationMod.queueServerWork(6, () -> {
						S4Procedure.execute(world, x, y + 8, z);
						AbominationMod.queueServerWork(6, () -> {
							S5Procedure.execute(world, x, y + 8, z);
							AbominationMod.queueServerWork(6, () -> {
								S6Procedure.execute(world, x, y + 8, z);
							});
						});
					});
				});
			});
		});
	}
}
