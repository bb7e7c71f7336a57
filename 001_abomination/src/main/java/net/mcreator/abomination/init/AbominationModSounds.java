/*
 * Registers the mod's sound events through one Forge deferred register under the "abomination"
 * namespace. Each of the thirteen entries pairs a registry name with a SoundEvent whose
 * ResourceLocation uses the same namespace and path. The suppliers only run after REGISTRY has
 * been attached to the mod event bus, so reading any RegistryObject earlier has nothing to return.
 */
package net.mcreator.abomination.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AbominationModSounds {
	/**
	 * Every entry below inherits this namespace, so its full ID is "abomination:" plus the name
	 * passed to register.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "abomination");
	/**
	 * The registry name and the ResourceLocation path must stay identical; the lambda defers
	 * SoundEvent creation until the registry event fires.
	 */
	public static final RegistryObject<SoundEvent> RUSTLING = REGISTRY.register("rustling",
			() -> new SoundEvent(new ResourceLocation("abomination", "rustling")));
	public static final RegistryObject<SoundEvent> GORE = REGISTRY.register("gore",
			() -> new SoundEvent(new ResourceLocation("abomination", "gore")));
	public static final RegistryObject<SoundEvent> CHASE = REGISTRY.register("chase",
			() -> new SoundEvent(new ResourceLocation("abomination", "chase")));
	/**
	 * StalkmaskItem looks this sound up by the literal ID "abomination:bonesnap", so renaming this
	 * entry would stop that lookup from finding it.
	 */
	public static final RegistryObject<SoundEvent> BONESNAP = REGISTRY.register("bonesnap",
			() -> new SoundEvent(new ResourceLocation("abomination", "bonesnap")));
	public static final RegistryObject<SoundEvent> BOSS = REGISTRY.register("boss",
			() -> new SoundEvent(new ResourceLocation("abomination", "boss")));
	public static final RegistryObject<SoundEvent> BOSSEND = REGISTRY.register("bossend",
			() -> new SoundEvent(new ResourceLocation("abomination", "bossend")));
	public static final RegistryObject<SoundEvent> GLITCHSHOT = REGISTRY.register("glitchshot",
			() -> new SoundEvent(new ResourceLocation("abomination", "glitchshot")));
	public static final RegistryObject<SoundEvent> GLITCHPUNCH = REGISTRY.register("glitchpunch",
			() -> new SoundEvent(new ResourceLocation("abomination", "glitchpunch")));
	public static final RegistryObject<SoundEvent> BOSSNEW = REGISTRY.register("bossnew",
			() -> new SoundEvent(new ResourceLocation("abomination", "bossnew")));
	/**
	 * The ID is "hearbeat" as spelled here, and anything that looks it up must use that exact
	 * string.
	 */
	public static final RegistryObject<SoundEvent> HEARBEAT = REGISTRY.register("hearbeat",
			() -> new SoundEvent(new ResourceLocation("abomination", "hearbeat")));
	public static final RegistryObject<SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare",
			() -> new SoundEvent(new ResourceLocation("abomination", "jumpscare")));
	public static final RegistryObject<SoundEvent> SCREAM = REGISTRY.register("scream",
			() -> new SoundEvent(new ResourceLocation("abomination", "scream")));
	public static final RegistryObject<SoundEvent> SCREAM2 = REGISTRY.register("scream2",
			() -> new SoundEvent(new ResourceLocation("abomination", "scream2")));
}
