// Stand-in of GeckoLib (not the real library): GeckoLib's AnimationState.
package software.bernie.geckolib3.core;

public enum AnimationState {
	Running, Transitioning, Stopped
}
