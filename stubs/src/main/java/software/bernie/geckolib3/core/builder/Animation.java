// Stand-in of GeckoLib (not the real library): GeckoLib's Animation (name and loop only: no animation file is loaded).
package software.bernie.geckolib3.core.builder;

public class Animation {
	public String animationName;
	public ILoopType loop;

	public Animation(String animationName, ILoopType loop) {
		this.animationName = animationName;
		this.loop = loop;
	}
}
