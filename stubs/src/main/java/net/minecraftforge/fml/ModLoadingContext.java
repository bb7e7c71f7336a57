// Stand-in of Forge (not the real library): Forge's mod loading context (config registration).
package net.minecraftforge.fml;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;
import standin.Loader;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	public static ModLoadingContext get() {
		return INSTANCE;
	}

	/** The file is read from config/<fileName> once loading is done. */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) {
		Loader.active().configs.add(new ModConfig(type, spec, fileName));
	}
}
