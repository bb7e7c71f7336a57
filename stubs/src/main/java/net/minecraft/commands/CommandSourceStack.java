// Stand-in of Minecraft (not the real library): CommandSourceStack, the context a command runs in (kept, never executed).
package net.minecraft.commands;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	final CommandSource source;
	final Vec3 position;
	final Vec2 rotation;
	final ServerLevel level;
	final int permission;
	final String textName;
	final Component displayName;
	final MinecraftServer server;
	@Nullable
	final Entity entity;
	final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName,
			Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(source, position, rotation, level, permission, textName, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String textName,
			Component displayName, MinecraftServer server, @Nullable Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.permission = permission;
		this.textName = textName;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		// This always builds a new stack, while Minecraft returns this same stack when it is
		// already silent.
		return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity, true);
	}
}
