// Stand-in of Minecraft (not the real library): CreativeModeTab, a creative inventory tab (1.19.2 instances; 1.20.1 keys are in CreativeModeTabs).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	/** TAB_COMBAT (1.19.2) */
	public static final CreativeModeTab f_40757_ = new CreativeModeTab(CreativeModeTabs.f_256797_);
	private final ResourceKey<CreativeModeTab> key;

	private CreativeModeTab(ResourceKey<CreativeModeTab> key) {
		this.key = key;
	}

	/** The 1.20.1 key of the same tab. */
	public ResourceKey<CreativeModeTab> standinKey() {
		return key;
	}

	public String toString() {
		return key.m_135782_().toString();
	}

	/** What a tab's contents are given to (1.20.1). */
	public interface Output {
		/** accept */
		void m_246326_(ItemLike item);
	}
}
