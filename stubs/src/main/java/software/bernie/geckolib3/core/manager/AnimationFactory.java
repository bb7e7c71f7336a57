// Stand-in of GeckoLib (not the real library): GeckoLib's AnimationFactory, one AnimationData per instance id.
package software.bernie.geckolib3.core.manager;

import java.util.HashMap;
import java.util.Map;

import software.bernie.geckolib3.core.IAnimatable;

public class AnimationFactory {
	private final IAnimatable animatable;
	private final Map<Integer, AnimationData> animationDataMap = new HashMap<>();

	public AnimationFactory(IAnimatable animatable) {
		this.animatable = animatable;
	}

	/** The instance's data; its controllers are registered the first time it is asked for. */
	public AnimationData getOrCreateAnimationData(int uniqueID) {
		AnimationData data = animationDataMap.get(uniqueID);
		if (data == null) {
			data = new AnimationData();
			animationDataMap.put(uniqueID, data);
			animatable.registerControllers(data);
		}
		return data;
	}
}
