// Stand-in of GeckoLib (not the real library): GeckoLib's EntityModelData, the extra data of an entity's AnimationEvent.
package software.bernie.geckolib3.model.provider.data;

public class EntityModelData {
	public float netHeadYaw;
	public float headPitch;
}
