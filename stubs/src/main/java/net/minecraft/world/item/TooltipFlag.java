// Stand-in of Minecraft (not the real library): TooltipFlag, normal or advanced (F3+H) tooltips.
package net.minecraft.world.item;

public interface TooltipFlag {
	enum Default implements TooltipFlag {
		NORMAL
	}
}
