// Stand-in of Minecraft (not the real library): CommandSource, whoever runs a command.
package net.minecraft.commands;

public interface CommandSource {
	CommandSource f_80164_ = new CommandSource() {
	};
}
