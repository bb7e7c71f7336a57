// Stand-in of GeckoLib (not the real library): GeckoLib's AnimationBuilder.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lacks GeckoLib's addRepeatingAnimation and clearAnimations.
 */
public class AnimationBuilder {
	private final List<RawAnimation> animationList = new ArrayList<>();

	public AnimationBuilder addAnimation(String animationName, ILoopType loopType) {
		animationList.add(new RawAnimation(animationName, loopType));
		return this;
	}

	public AnimationBuilder addAnimation(String animationName) {
		return addAnimation(animationName, null);
	}

	public List<RawAnimation> getRawAnimationList() {
		return animationList;
	}
}
