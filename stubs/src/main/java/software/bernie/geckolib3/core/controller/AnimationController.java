// Stand-in of GeckoLib (not the real library): GeckoLib's AnimationController, with GeckoLib's state machine counted in client frames.
package software.bernie.geckolib3.core.controller;

import java.util.LinkedList;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

/**
 * No animation file is loaded, so no animation length is known: a non-looping animation ends as
 * soon as its transition is over (then the next queued one starts, or the controller stops), a
 * looping or hold-on-last-frame one keeps running until another builder replaces it.
 */
public class AnimationController<T extends IAnimatable> {
	protected T animatable;
	private final String name;
	public double transitionLengthTicks;
	protected IAnimationPredicate<T> animationPredicate;
	protected AnimationBuilder currentAnimationBuilder = new AnimationBuilder();
	protected Animation currentAnimation;
	protected AnimationState animationState = AnimationState.Stopped;
	private final LinkedList<Animation> animationQueue = new LinkedList<>();
	private boolean needsAnimationReload;
	private boolean finished;
	private double ticks;
	private String shownName;

	public AnimationController(T animatable, String name, float transitionLengthTicks, IAnimationPredicate<T> animationPredicate) {
		this.animatable = animatable;
		this.name = name;
		this.transitionLengthTicks = transitionLengthTicks;
		this.animationPredicate = animationPredicate;
	}

	public String getName() {
		return name;
	}

	public void setAnimation(AnimationBuilder builder) {
		if (builder == null || builder.getRawAnimationList().isEmpty()) {
			animationState = AnimationState.Stopped;
			return;
		}
		if (!needsAnimationReload && builder.getRawAnimationList().equals(currentAnimationBuilder.getRawAnimationList()))
			return;
		animationQueue.clear();
		for (RawAnimation raw : builder.getRawAnimationList())
			animationQueue.add(new Animation(raw.animationName, raw.loopType == null ? ILoopType.EDefaultLoopTypes.PLAY_ONCE : raw.loopType));
		currentAnimationBuilder = builder;
		currentAnimation = animationQueue.poll();
		animationState = AnimationState.Transitioning;
		needsAnimationReload = false;
		finished = false;
		ticks = 0;
	}

	public AnimationState getAnimationState() {
		return animationState;
	}

	public void markNeedsReload() {
		needsAnimationReload = true;
	}

	/** One client frame of this controller: advance the state, then ask the predicate. */
	public void standinProcess(AnimationEvent<T> event) {
		if (animationState == AnimationState.Transitioning && ticks >= transitionLengthTicks)
			animationState = AnimationState.Running;
		if (animationState == AnimationState.Running && currentAnimation != null && !currentAnimation.loop.isRepeatingAfterEnd()
				&& currentAnimation.loop != ILoopType.EDefaultLoopTypes.HOLD_ON_LAST_FRAME) {
			Animation next = animationQueue.poll();
			if (next == null) {
				animationState = AnimationState.Stopped;
				finished = true;
			} else {
				currentAnimation = next;
				animationState = AnimationState.Transitioning;
				ticks = 0;
			}
		}
		event.setController(this);
		PlayState playState = animationPredicate.test(event);
		if (playState == PlayState.STOP || currentAnimation == null)
			animationState = AnimationState.Stopped;
		else if (animationState == AnimationState.Stopped && !finished)
			animationState = AnimationState.Running;
		ticks++;
	}

	/** The first animation name of the current builder when it differs from the last one returned here, else null. */
	public String standinChangedName() {
		if (currentAnimationBuilder.getRawAnimationList().isEmpty())
			return null;
		String first = currentAnimationBuilder.getRawAnimationList().get(0).animationName;
		if (first.equals(shownName))
			return null;
		shownName = first;
		return first;
	}

	@FunctionalInterface
	public interface IAnimationPredicate<P extends IAnimatable> {
		PlayState test(AnimationEvent<P> event);
	}
}
