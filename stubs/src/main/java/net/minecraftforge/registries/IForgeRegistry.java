// Stand-in of Forge (not the real library): IForgeRegistry, an id <-> value registry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	@Nullable
	V getValue(ResourceLocation key);

	@Nullable
	ResourceLocation getKey(V value);

	boolean containsKey(ResourceLocation key);

	Collection<V> getValues();

	Set<ResourceLocation> getKeys();

	/** Adds a value under its id and logs `[register] <id>`. */
	void standinRegister(ResourceLocation key, V value);
}
