// Stand-in of Minecraft (not the real library): Minecraft's player hunger data.
package net.minecraft.world.food;

public class FoodData {
	private int foodLevel = 20;

	public int m_38702_() {
		return foodLevel;
	}
}
