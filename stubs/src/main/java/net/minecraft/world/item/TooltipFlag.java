// Stand-in of Minecraft (not the real library): TooltipFlag, normal or advanced (F3+H) tooltips.
package net.minecraft.world.item;

public interface TooltipFlag {
	/** isAdvanced */
	boolean m_7050_();

	enum Default implements TooltipFlag {
		NORMAL(false), ADVANCED(true);

		private final boolean advanced;

		Default(boolean advanced) {
			this.advanced = advanced;
		}

		public boolean m_7050_() {
			return advanced;
		}
	}
}
