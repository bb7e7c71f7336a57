// Stand-in of GeckoLib (not the real library): GeckoLib's AnimatedGeoModel, which runs an instance's animation controllers.
package software.bernie.geckolib3.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.model.provider.GeoModelProvider;
import standin.Log;

public abstract class AnimatedGeoModel<T extends IAnimatable> extends GeoModelProvider<T> {
	public abstract ResourceLocation getAnimationResource(T animatable);

	@SuppressWarnings("unchecked")
	public void setCustomAnimations(T animatable, int instanceId, AnimationEvent animationEvent) {
		AnimationData data = animatable.getFactory().getOrCreateAnimationData(instanceId);
		for (AnimationController controller : data.getAnimationControllers().values())
			controller.standinProcess(animationEvent);
	}

	/** A renderer's frame: the resources are asked for, the controllers run, and each controller's changed animation is logged as `[anim] <who> <controller> <name>`. */
	public void standinAnimate(T animatable, int instanceId, AnimationEvent<T> event, String who) {
		getAnimationResource(animatable);
		setCustomAnimations(animatable, instanceId, event);
		for (AnimationController<?> controller : animatable.getFactory().getOrCreateAnimationData(instanceId).getAnimationControllers().values()) {
			String changed = controller.standinChangedName();
			if (changed != null)
				Log.log("anim", who + " " + controller.getName() + " " + changed);
		}
	}
}
