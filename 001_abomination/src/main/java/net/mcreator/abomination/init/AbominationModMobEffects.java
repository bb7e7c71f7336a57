/*
 * Registers five status effects under the "abomination" namespace in a deferred mob-effect
 * register. Each supplier builds its effect class only when the registry event fires. Code that
 * applies an effect uses the RegistryObject's get(), which works only after registration.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.potion.FangrunMobEffect;
import net.mcreator.abomination.potion.FearMobEffect;
import net.mcreator.abomination.potion.MshakeMobEffect;
import net.mcreator.abomination.potion.ShakeMobEffect;
import net.mcreator.abomination.potion.TweakingMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AbominationModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"abomination");
	/**
	 * Registry names such as "shake" form the full ids, for example "abomination:shake", used by
	 * commands and data files.
	 */
	public static final RegistryObject<MobEffect> SHAKE = REGISTRY.register("shake", () -> new ShakeMobEffect());
	public static final RegistryObject<MobEffect> FEAR = REGISTRY.register("fear", () -> new FearMobEffect());
	public static final RegistryObject<MobEffect> MSHAKE = REGISTRY.register("mshake", () -> new MshakeMobEffect());
	public static final RegistryObject<MobEffect> FANGRUN = REGISTRY.register("fangrun", () -> new FangrunMobEffect());
	public static final RegistryObject<MobEffect> TWEAKING = REGISTRY.register("tweaking",
			() -> new TweakingMobEffect());
}
