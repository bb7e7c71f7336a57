// Stand-in of GeckoLib (not the real library): GeckoLib's RawAnimation, one entry of an AnimationBuilder.
package software.bernie.geckolib3.core.builder;

import java.util.Objects;

public class RawAnimation {
	public String animationName;
	/** Null: the loop setting of the animation file (no file is loaded, so: play once). */
	public ILoopType loopType;

	public RawAnimation(String animationName, ILoopType loopType) {
		this.animationName = animationName;
		this.loopType = loopType;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RawAnimation r && Objects.equals(animationName, r.animationName) && Objects.equals(loopType, r.loopType);
	}

	@Override
	public int hashCode() {
		return Objects.hash(animationName, loopType);
	}
}
