/*
 * Registers ten world-generation features under the "abomination" namespace through a deferred
 * feature register. Each entry passes a static factory method reference as the supplier, so the
 * feature object is created when the registry event runs, not when this class loads. Other code
 * reaches the features through these RegistryObject fields. None of the entries exist unless the
 * register has been attached to the mod event bus during startup.
 */
package net.mcreator.abomination.init;

import net.mcreator.abomination.world.features.Bhead1Feature;
import net.mcreator.abomination.world.features.BheadFeature;
import net.mcreator.abomination.world.features.BirchpillarFeature;
import net.mcreator.abomination.world.features.Head1Feature;
import net.mcreator.abomination.world.features.HeadFeature;
import net.mcreator.abomination.world.features.NetherpillarFeature;
import net.mcreator.abomination.world.features.OakpillarFeature;
import net.mcreator.abomination.world.features.PileFeature;
import net.mcreator.abomination.world.features.PillargFeature;
import net.mcreator.abomination.world.features.SprucepillarFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class AbominationModFeatures {
	/**
	 * Duplicate names are rejected, so each of the ten names below has to stay distinct.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES,
			"abomination");
	/**
	 * OakpillarFeature::feature is only a reference; the method is not called until the register
	 * fires.
	 */
	public static final RegistryObject<Feature<?>> OAKPILLAR = REGISTRY.register("oakpillar",
			OakpillarFeature::feature);
	public static final RegistryObject<Feature<?>> NETHERPILLAR = REGISTRY.register("netherpillar",
			NetherpillarFeature::feature);
	public static final RegistryObject<Feature<?>> BIRCHPILLAR = REGISTRY.register("birchpillar",
			BirchpillarFeature::feature);
	public static final RegistryObject<Feature<?>> SPRUCEPILLAR = REGISTRY.register("sprucepillar",
			SprucepillarFeature::feature);
	/**
	 * Field names and registry names differ in form, for example HEAD_1 becomes "head_1" and
	 * BHEAD_1 becomes "bhead_1". Lookups by string must use the registry name, not the field name.
	 */
	public static final RegistryObject<Feature<?>> HEAD_1 = REGISTRY.register("head_1", Head1Feature::feature);
	public static final RegistryObject<Feature<?>> HEAD = REGISTRY.register("head", HeadFeature::feature);
	public static final RegistryObject<Feature<?>> PILE = REGISTRY.register("pile", PileFeature::feature);
	public static final RegistryObject<Feature<?>> PILLARG = REGISTRY.register("pillarg", PillargFeature::feature);
	public static final RegistryObject<Feature<?>> BHEAD = REGISTRY.register("bhead", BheadFeature::feature);
	public static final RegistryObject<Feature<?>> BHEAD_1 = REGISTRY.register("bhead_1", Bhead1Feature::feature);
}
