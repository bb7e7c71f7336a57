// Stand-in of Minecraft (not the real library): TagKey, a tag's registry and id (membership is looked up by whoever owns the tagged things).
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Components: f_203867_ registry, f_203868_ location. */
public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
	/** create */
	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public String toString() {
		return "TagKey[" + f_203867_.m_135782_() + " / " + f_203868_ + "]";
	}
}
