// Stand-in of Minecraft (not the real library): Minecraft's ModelPart, a baked part tree (cubes are only counted).
package net.minecraft.client.model.geom;

import java.util.Map;

public final class ModelPart {
	public ModelPart(int cubes, Map<String, ModelPart> children) {
	}
}
