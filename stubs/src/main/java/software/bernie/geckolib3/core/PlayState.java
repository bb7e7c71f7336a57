// Stand-in of GeckoLib (not the real library): GeckoLib's PlayState.
package software.bernie.geckolib3.core;

public enum PlayState {
	CONTINUE, STOP
}
