// Stand-in of Minecraft (not the real library): Minecraft's client (player, keyboard, open screen, connection).
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import standin.Host;
import standin.Log;

public class Minecraft {
	/** The GUI-scaled window size (854x480 at scale 2). */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();

	public LocalPlayer f_91074_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	@Nullable
	public Screen f_91080_;
	private final ClientPacketListener connection = new ClientPacketListener();

	/** The client's player is the host's one player. */
	public static Minecraft m_91087_() {
		INSTANCE.f_91074_ = Host.player;
		return INSTANCE;
	}

	@Nullable
	public ClientPacketListener m_91403_() {
		return f_91074_ == null ? null : connection;
	}

	public void m_91152_(@Nullable Screen screen) {
		Screen old = f_91080_;
		if (old != null)
			old.m_7861_();
		f_91080_ = screen;
		if (screen != null) {
			Log.log("screen", screen.getClass().getSimpleName());
			screen.m_6575_(this, GUI_WIDTH, GUI_HEIGHT);
		} else if (old != null) {
			Log.log("screen", "closed");
		}
	}
}
