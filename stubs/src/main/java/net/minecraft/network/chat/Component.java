// Stand-in of Minecraft (not the real library): Component, a chat text (plain string; translation keys stay untranslated).
package net.minecraft.network.chat;

public interface Component {
	/** literal */
	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text);
	}

	/** translatable: no language files are loaded, so the key is the text. */
	static MutableComponent m_237115_(String key) {
		return new MutableComponent(key);
	}

	String getString();
}
