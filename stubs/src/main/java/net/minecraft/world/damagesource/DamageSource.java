// Stand-in of Minecraft (not the real library): Minecraft's damage source (1.19.2 form, Forge-public constructor).
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSource {
	public static final DamageSource f_19306_ = new DamageSource("lightningBolt");
	public static final DamageSource f_19313_ = new DamageSource("starve").m_19380_();
	public static final DamageSource f_19315_ = new DamageSource("fall").m_19380_();
	public static final DamageSource f_19316_ = new DamageSource("flyIntoWall").m_19380_();
	public static final DamageSource f_19318_ = new DamageSource("generic");
	public final String f_19326_;
	private final Entity entity;
	private boolean bypassInvul;

	public DamageSource(String msgId) {
		this(msgId, null, null);
	}

	/**
	 * The direct entity is dropped here, so only the causing entity is kept; the real source
	 * stores both.
	 */
	private DamageSource(String msgId, @Nullable Entity direct, @Nullable Entity entity) {
		this.f_19326_ = msgId;
		this.entity = entity;
	}

	public static DamageSource m_19344_(Player player) {
		return new DamageSource("player", player, player);
	}

	public static DamageSource m_19370_(LivingEntity mob) {
		return new DamageSource("mob", mob, mob);
	}

	public static DamageSource m_19346_(AbstractArrow arrow, @Nullable Entity owner) {
		return new DamageSource("arrow", arrow, owner);
	}

	public String m_19385_() {
		return f_19326_;
	}

	/**
	 * This changes nothing here; the real call marks the source as bypassing armor.
	 */
	public DamageSource m_19380_() {
		return this;
	}

	public boolean m_19378_() {
		return bypassInvul;
	}

	@Nullable
	public Entity m_7639_() {
		return entity;
	}
}
