// Stand-in of Minecraft (not the real library): LevelData, the level's rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();
}
