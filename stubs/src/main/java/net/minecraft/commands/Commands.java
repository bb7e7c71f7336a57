// Stand-in of Minecraft (not the real library): Commands; a command the mods run is only logged, not executed.
package net.minecraft.commands;

import standin.Log;

public class Commands {
	/** performPrefixedCommand: logs the command (without its optional leading '/') and reports success. */
	public int m_230957_(CommandSourceStack source, String command) {
		Log.log("command", command.startsWith("/") ? command.substring(1) : command);
		return 1;
	}
}
