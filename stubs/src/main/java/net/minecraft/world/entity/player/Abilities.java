// Stand-in of Minecraft (not the real library): Minecraft's player abilities.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean f_35934_, f_35935_, f_35936_, f_35937_;
	private float walkingSpeed = 0.1f;

	public float m_35947_() {
		return walkingSpeed;
	}
}
