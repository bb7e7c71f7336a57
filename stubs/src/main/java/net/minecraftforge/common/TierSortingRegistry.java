// Stand-in of Forge (not the real library): TierSortingRegistry, the vanilla tiers from lowest to highest.
package net.minecraftforge.common;

import java.util.List;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;

public class TierSortingRegistry {
	public static List<Tier> getSortedTiers() {
		return List.of(Tiers.WOOD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE);
	}
}
