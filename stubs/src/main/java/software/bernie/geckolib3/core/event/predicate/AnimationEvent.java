// Stand-in of GeckoLib (not the real library): GeckoLib's AnimationEvent, what a controller's predicate sees.
package software.bernie.geckolib3.core.event.predicate;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

public class AnimationEvent<T extends IAnimatable> {
	private final boolean isMoving;
	private final List<Object> extraData;
	protected AnimationController<T> controller;

	/**
	 * Drops animatable, limbSwing, limbSwingAmount and partialTick, which GeckoLib keeps for its
	 * getters; only isMoving and extraData are stored here.
	 */
	public AnimationEvent(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving, List<Object> extraData) {
		this.isMoving = isMoving;
		this.extraData = extraData;
	}

	public boolean isMoving() {
		return isMoving;
	}

	public AnimationController<T> getController() {
		return controller;
	}

	public void setController(AnimationController<T> controller) {
		this.controller = controller;
	}

	public <D> ArrayList<D> getExtraDataOfType(Class<D> type) {
		ArrayList<D> list = new ArrayList<>();
		for (Object o : extraData)
			if (type.isAssignableFrom(o.getClass()))
				list.add(type.cast(o));
		return list;
	}
}
