// Stand-in of Minecraft (not the real library): Explosion, one blast (logged; breaks blocks unless NONE).
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public class Explosion {
	public enum BlockInteraction {
		NONE
	}

	final Level level;
	@Nullable
	final Entity source;
	final double x, y, z;
	final float radius;
	final BlockInteraction interaction;

	Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, BlockInteraction interaction) {
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
		this.interaction = interaction;
	}
}
