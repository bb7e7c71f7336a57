// Stand-in of Minecraft (not the real library): Minecraft's KeyboardHandler (only the key-repeat flag).
package net.minecraft.client;

import standin.Log;

public class KeyboardHandler {
	private boolean sendRepeatsToGui;

	public void m_90926_(boolean repeatEvents) {
		sendRepeatsToGui = repeatEvents;
		Log.log("keyrepeat", String.valueOf(repeatEvents));
	}
}
