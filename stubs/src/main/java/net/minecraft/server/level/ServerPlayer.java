// Stand-in of Minecraft (not the real library): Minecraft's server player (connection, game mode).
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

	public ServerPlayer(Level level, GameProfile profile) {
		super(level, profile);
	}

	// setGameMode: the mode and the abilities it gives (creative: invulnerable, may fly, instabuild; spectator: flying)
	public boolean m_143403_(GameType mode) {
		if (f_8941_.gameType == mode)
			return false;
		f_8941_.gameType = mode;
		Abilities a = m_150110_();
		a.f_35934_ = a.f_35936_ = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
		a.f_35937_ = mode == GameType.CREATIVE;
		a.f_35935_ = mode == GameType.SPECTATOR || a.f_35935_ && a.f_35936_;
		return true;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public void m_6021_(double x, double y, double z) {
		f_8906_.m_9774_(x, y, z, m_146908_(), m_146909_());
	}
}
