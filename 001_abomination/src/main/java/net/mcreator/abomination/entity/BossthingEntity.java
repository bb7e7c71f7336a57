/*
 * A GeckoLib-animated boss monster whose fight logic lives in procedures: the entity calls them on
 * every tick, on its first spawn, on death, when its death counter reaches 20 and on falls,
 * passing its level, position and usually itself. Its only own AI addition is a target goal for
 * players. Two animation controllers share the animationprocedure field: the movement one loops
 * walk or idle while it is "empty", and the procedure one plays any other name once, as set
 * through setAnimation or directly by a procedure.
 */
package net.mcreator.abomination.entity;

import javax.annotation.Nullable;

import net.mcreator.abomination.procedures.BossthingDeathTimeIsReachedProcedure;
import net.mcreator.abomination.procedures.BossthingEntityDiesProcedure;
import net.mcreator.abomination.procedures.BossthingEntityFallsProcedure;
import net.mcreator.abomination.procedures.BossthingOnEntityTickUpdateProcedure;
import net.mcreator.abomination.procedures.BossthingOnInitialEntitySpawnProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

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

public class BossthingEntity extends Monster implements IAnimatable {
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * "empty" means no one-shot animation is queued. Any other value is played once by the
	 * procedure controller and then reset to "empty".
	 */
	public String animationprocedure = "empty";

	public BossthingEntity(EntityType<BossthingEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_21530_();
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
		// Players are the only targets this class adds, on top of whatever super.m_8099_
		// registered.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, Player.class, false, false));
	}

	/**
	 * Queues a one-shot animation by name; "empty" clears it.
	 */
	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// super runs first, so the procedure sees the state this tick's default update has already
		// produced.
		BossthingOnEntityTickUpdateProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata,
			@Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// The procedure runs after the default spawn setup, and the SpawnGroupData from super is
		// returned unchanged, so the procedure cannot replace it through the return value.
		BossthingOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		BossthingEntityDiesProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_());
	}

	/**
	 * Runs after m_6667_, once the death time reaches 20.
	 */
	@Override
	public void m_6153_() {
		// Counting up and testing for exactly 20 means the removal and the procedure happen once;
		// if the counter were already past 20, neither would run.
		++this.f_20919_;
		if (this.f_20919_ == 20) {
			this.m_142687_(BossthingEntity.RemovalReason.KILLED);
			// The procedure is called after m_142687_, with the entity's last coordinates.
			BossthingDeathTimeIsReachedProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		}
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// The procedure runs before super, so it sees every fall regardless of what super then
		// returns.
		BossthingEntityFallsProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return super.m_142535_(l, d, source);
	}

	/**
	 * Empty: this entity registers no natural spawn rule here, unlike ThatthingEntity.init.
	 */
	public static void init() {
	}

	/**
	 * The attacks run only between 20 and 600 health and a second phase starts below 300, so the
	 * fight starts above 600.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 1000);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 20);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	private <E extends IAnimatable> PlayState movementPredicate(AnimationEvent<E> event) {
		// While no one-shot is queued this controller loops walk when moving and idle otherwise;
		// once a name is queued it returns STOP, so only the procedure controller animates.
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
		// A queued name starts only from a stopped controller, so a one-shot already playing is
		// not cut short; a new name set meanwhile waits until it stops.
		if (!this.animationprocedure.equals("empty") && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			// If the controller still reports Stopped right after the name is set, the field goes
			// back to "empty" and markNeedsReload is called, so on the next pass movementPredicate
			// stops returning STOP. Example: setAnimation("attack") makes movement stop, the
			// procedure controller sets "attack", and once the stopped check passes here the field
			// resets and walk or idle resume.
			if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
				this.animationprocedure = "empty";
				event.getController().markNeedsReload();
			}
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use a 4-tick transition; movement is registered before procedure.
		data.addAnimationController(new AnimationController(this, "movement", 4, this::movementPredicate));
		data.addAnimationController(new AnimationController(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
