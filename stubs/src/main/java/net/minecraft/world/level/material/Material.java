// Stand-in of Minecraft (not the real library): Material (1.19.2), the kind of stuff a block is made of.
package net.minecraft.world.level.material;

/**
 * Only a name; Minecraft's Material also holds a map colour and flags such as liquid, solid and
 * flammable.
 */
public final class Material {
	public static final Material f_76296_ = new Material("air");
	public static final Material f_76299_ = new Material("cloth_decoration");
	public static final Material f_76305_ = new Material("water");
	public static final Material f_76307_ = new Material("lava");
	public static final Material f_76309_ = new Material("fire");
	public static final Material f_76310_ = new Material("decoration");
	public static final Material f_76314_ = new Material("dirt");
	public static final Material f_76315_ = new Material("grass");
	public static final Material f_76320_ = new Material("wood");
	public static final Material f_76272_ = new Material("wool");
	public static final Material f_76274_ = new Material("leaves");
	public static final Material f_76275_ = new Material("glass");
	public static final Material f_76278_ = new Material("stone");
	public static final Material f_76279_ = new Material("metal");

	private final String name;

	private Material(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
