// Stand-in of Minecraft (not the real library): Minecraft's KeyMapping (down state and click count).
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final int key;
	private final String category;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
		this.category = category;
	}

	public void m_7249_(boolean value) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** A key press counts one click, as vanilla's KeyMapping.click does. */
	public void standinClick() {
		clickCount++;
	}

	public int standinKeyCode() {
		return key;
	}

	public String standinName() {
		return name;
	}
}
