/*
 * Declares the mod's settings as one Forge config spec. A static block defines each entry with its
 * comment, key and default inside a single "General" section, then builds SPEC from the shared
 * builder. Each constant is a handle to one entry's value.
 */
package net.mcreator.abomination.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ThingconfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> SPAWNCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> SSPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> SPAWNMOBS;
	public static final ForgeConfigSpec.ConfigValue<Double> CHASE;
	public static final ForgeConfigSpec.ConfigValue<Double> LEAVE;
	public static final ForgeConfigSpec.ConfigValue<String> MES;
	public static final ForgeConfigSpec.ConfigValue<Double> DESPAWN;
	public static final ForgeConfigSpec.ConfigValue<Boolean> MINIGAME;
	public static final ForgeConfigSpec.ConfigValue<Double> MINICHANCE;
	public static final ForgeConfigSpec.ConfigValue<Double> MCHASE;
	public static final ForgeConfigSpec.ConfigValue<Double> ANGER;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLEANGER;
	public static final ForgeConfigSpec.ConfigValue<Double> ANGERCHANCE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> MUSIC;

	static {
		// Every define between push and pop lands under "General", and SPEC has to be built after
		// pop because only entries defined before build become part of it. The quoted keys are the
		// names written to the config file.
		BUILDER.push("General");
		// The default is 0.3 with a floating-point rounding error carried along. None of the
		// chance entries give a range, so any double is kept as written.
		SPAWNCHANCE = BUILDER.comment("Frequency of That Thing spawning").define("Spawn Chance", 0.30000000000000004);
		SSPAWN = BUILDER.comment("Chance for structures to generate").define("Structure generation frequency", 0.5);
		SPAWNMOBS = BUILDER.comment("should That Thing change Do Mob Spawning gamerule").define("Change gamerule",
				false);
		CHASE = BUILDER.comment("minimum amount of ticks That Thing will chase you").define("minimum chase time",
				1200D);
		// At 20 ticks a second and 24000 ticks per game day, 72000 ticks is one real hour or three
		// game days. The leave message below states the three days as fixed text, so changing one
		// does not change the other.
		LEAVE = BUILDER.comment("Amount of ticks that thing will leave you alone").define("leave time", 72000.0D);
		MES = BUILDER.comment(
				"message that appears after beating that thing telling for how long it will leave")
				.define("leave message", "That Thing has left for 3 days...");
		DESPAWN = BUILDER.comment("amount of ticks before that thing despawns").define("despawn time", 3000D);
		MINIGAME = BUILDER.comment("set to false if you don't want to be teleported to a special location")
				.define("minigame", true);
		MINICHANCE = BUILDER
				.comment(
						"minigame teleport chance")
				.define("chance that thing sends you to the minigame upon catching you instead of killing you on the spot",
						0.5D);
		// Together with the minimum above, the default chase lasts 1200 to 1800 ticks, which is 60
		// to 90 seconds.
		MCHASE = BUILDER.comment("maximum amount of ticks That Thing will chase you").define("maximum chase time",
				1800D);
		// 168000 ticks is seven game days at 24000 ticks each.
		ANGER = BUILDER.comment(
				"time in ticks before that thing will have a chance to instantly go for the closest player upon spawning")
				.define("time before unprovoked attacks", 168000D);
		ENABLEANGER = BUILDER.comment(
				"should that thing immediately attack the closest player upon spawning ")
				.define("attack without provocation", true);
		ANGERCHANCE = BUILDER.comment(
				"chance for that thing to hunt down the player  immediately after spawning")
				.define("attack without provocation chance", 0.1D);
		MUSIC = BUILDER.comment("set to true if you want old boss music").define("old boss music", false);
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
