/*
 * A melee monster that may also break doors when BreakdoorProcedure allows it, runs procedures on
 * tick, first spawn and death, and on the server removes itself once f_19797_ reaches the
 * "despawn" value in its persistent data. Its natural spawning is gated on the shared map flags
 * leave and thingspawn plus a configured chance, and clearing thingspawn on despawn is what
 * reopens that spawn rule.
 */
package net.mcreator.abomination.entity;

import javax.annotation.Nullable;

import net.mcreator.abomination.configuration.ThingconfigConfiguration;
import net.mcreator.abomination.init.AbominationModEntities;
import net.mcreator.abomination.network.AbominationModVariables;
import net.mcreator.abomination.procedures.BreakdoorProcedure;
import net.mcreator.abomination.procedures.ThatthingEntityDiesProcedure;
import net.mcreator.abomination.procedures.ThatthingOnEntityTickUpdateProcedure;
import net.mcreator.abomination.procedures.ThatthingOnInitialEntitySpawnProcedure;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec2;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ThatthingEntity extends Monster implements IAnimatable {
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * "empty" means no one-shot animation is queued. Any other value is played once by the
	 * procedure controller and then reset to "empty".
	 */
	public String animationprocedure = "empty";

	public ThatthingEntity(EntityType<ThatthingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	/**
	 * A file name under textures/entities without its extension.
	 */
	public String getTexture() {
		return "that_thing";
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		// Priority 1 with speed 1.2; the overridden reach is m_20205_ of this mob squared plus the
		// target's m_20205_, so values of 2 and 0.6 give 4.6.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new BreakDoorGoal(this, e -> true) {
			@Override
			public boolean m_8036_() {
				// The && means BreakdoorProcedure is called only when the normal BreakDoorGoal
				// start check passes, and both must be true for the goal to start; the e -> true
				// predicate accepts every difficulty.
				return super.m_8036_() && BreakdoorProcedure.execute(ThatthingEntity.this);
			}
		});
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs before the lifetime check, so it still runs on the tick the limit is
		// reached.
		ThatthingOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// "despawn" is the lifetime in ticks its spawn procedure set: DESPAWN, or CHASE/MCHASE when it spawned angered.
		// The removal is the tick procedure's: chase record stopped, discarded, thingspawn cleared, mob spawning back on.
		if (!this.f_19853_.m_5776_() && !this.m_213877_() && this.f_19797_ >= this.getPersistentData().m_128459_("despawn")) {
			// The stop command goes through the server's command dispatcher from a source at this
			// entity's position with permission level 4 and targets every player; it is skipped
			// when the level is not a ServerLevel.
			if (this.f_19853_ instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, this.m_20182_(), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @a record abomination:chase");
			this.m_146870_();
			// Clearing thingspawn lets the spawn rule in init pass again, provided leave is false
			// and the chance check succeeds; syncData is called right after with the same level.
			AbominationModVariables.MapVariables.get(this.f_19853_).thingspawn = false;
			AbominationModVariables.MapVariables.get(this.f_19853_).syncData(this.f_19853_);
			// Only written when the rule currently reads false, so a despawn while it is already
			// true changes nothing.
			if (!this.f_19853_.m_6106_().m_5470_().m_46207_(GameRules.f_46134_))
				((GameRules.BooleanValue) this.f_19853_.m_46469_().m_46170_(GameRules.f_46134_)).m_46246_(true, this.f_19853_.m_7654_());
		}
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after the default spawn setup with the spawn-time position; the SpawnGroupData from
		// super is returned as is.
		ThatthingOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// super runs first, then the death procedure gets this entity's position but not the
		// entity itself.
		ThatthingEntityDiesProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	/**
	 * The natural spawn rule. SPAWNCHANCE is the chance that one spawn attempt succeeds; none while That Thing
	 * has left (leave) or one is already here (thingspawn).
	 */
	public static void init() {
		// Placement is ON_GROUND with the MOTION_BLOCKING_NO_LEAVES heightmap. The checks
		// short-circuit left to right, so with leave or thingspawn true no random value is drawn.
		// Otherwise a drawn value of 0.03 against a SPAWNCHANCE of 0.05 passes, and 0.07 fails.
		SpawnPlacements.m_21754_(AbominationModEntities.THATTHING.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> !AbominationModVariables.MapVariables.get(world).leave && !AbominationModVariables.MapVariables.get(world).thingspawn
						&& random.m_188500_() < ThingconfigConfiguration.SPAWNCHANCE.get());
	}

	/**
	 * Movement speed and attack damage must be present: the procedures read and set their base
	 * values without a null check.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Same values as BossthingEntity except f_22281_, which is 30 here against 20 there.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 30);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		// STOP while a one-shot is queued hands animation to the procedure controller; otherwise
		// walk or idle loops according to isMoving.
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving()) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("walk", ILoopType.EDefaultLoopTypes.LOOP));
				return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	private <E extends IAnimatable> PlayState procedurePredicate(AnimationEvent<E> event) {
		// A queued name starts only from a stopped controller, so a running one-shot is not cut
		// short; if the controller still reads Stopped after the set, the field returns to "empty"
		// and markNeedsReload is called so walk or idle can resume.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
				this.animationprocedure = "empty";
				event.getController().markNeedsReload();
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use a 4-tick transition.
		data.addAnimationController(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
