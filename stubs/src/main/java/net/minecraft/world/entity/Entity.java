// Stand-in of Minecraft (not the real library): Minecraft's entity (position, rotation, simple motion, removal, Forge data and capabilities).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import standin.Log;

/**
 * Keeps position, rotation, motion, flags and removal in plain fields, moves every entity with a
 * simplified fall-and-drag step each tick, and attaches Forge capabilities lazily. The real entity
 * keeps several of these flags in synced entity data.
 */
public abstract class Entity {
	private static int nextId = 1;
	private final EntityType<?> type;
	private final int id = nextId++;
	/**
	 * The UUID follows from the counter id, so it repeats from run to run; the real entity draws a
	 * random one.
	 */
	private UUID uuid = UUID.nameUUIDFromBytes(("entity#" + id).getBytes());
	public Level f_19853_;
	public boolean f_19861_;
	public float f_19789_;
	public int f_19797_;
	public float f_19859_, f_19860_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 delta = Vec3.f_82478_;
	private boolean noGravity, sprinting, shiftKeyDown;
	private int fireTicks;
	private RemovalReason removed;
	private CompoundTag persistentData;
	private List<ICapabilityProvider> capabilities;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
	}

	public int m_19879_() {
		return id;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	@Override
	public String toString() {
		return type.standinId() + "#" + id;
	}

	@Nullable
	public MinecraftServer m_20194_() {
		return f_19853_ == null ? null : f_19853_.m_7654_();
	}

	public void m_20084_(UUID uuid) {
		this.uuid = uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public Component m_7755_() {
		ResourceLocation id = type.standinId();
		return Component.m_237115_("entity." + id.m_135827_() + "." + id.m_135815_());
	}

	public Component m_5446_() {
		return m_7755_();
	}

	// ---- tick and motion
	public void m_8119_() {
		m_6075_();
		standinMove();
	}

	public void m_6075_() {
		f_19797_++;
		f_19859_ = yRot;
		f_19860_ = xRot;
		if (fireTicks > 0)
			fireTicks--;
	}

	// the stand-in's ground: any non-air block, and everything below y 64 (the floor of the empty world)
	public boolean standinSolid(BlockPos p) {
		return p.m_123342_() < 64 || f_19853_.m_8055_(p).m_60734_() != Blocks.f_50016_;
	}

	// position += delta movement; a downward move stops on the first solid block; then gravity and drag
	protected void standinMove() {
		double nx = x + delta.f_82479_, ny = y + delta.f_82480_, nz = z + delta.f_82481_;
		boolean landed = false;
		if (delta.f_82480_ <= 0) {
			int bx = (int) Math.floor(nx), bz = (int) Math.floor(nz);
			for (int by = (int) Math.floor(y + 1.0E-6) - 1; by + 1 >= ny && !landed; by--)
				if (standinSolid(new BlockPos(bx, by, bz))) {
					landed = true;
					ny = by + 1;
				}
		}
		if (ny < y)
			f_19789_ += (float) (y - ny);
		x = nx;
		y = ny;
		z = nz;
		f_19861_ = landed;
		if (landed && f_19789_ > 0) {
			float fall = f_19789_;
			f_19789_ = 0;
			m_142535_(fall, 1.0f, DamageSource.f_19315_);
		}
		double drag = landed ? 0.546 : 0.91;
		double vy = landed ? 0 : (delta.f_82480_ - (noGravity ? 0 : 0.08)) * 0.98;
		delta = new Vec3(delta.f_82479_ * drag, vy, delta.f_82481_ * drag);
	}

	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return false;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	// ---- position and rotation
	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return new BlockPos(x, y, z);
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public AABB m_20191_() {
		double w = type.m_20678_() / 2;
		return new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
		f_19859_ = yRot;
		f_19860_ = xRot;
	}

	public void m_20219_(Vec3 v) {
		m_7678_(v.f_82479_, v.f_82480_, v.f_82481_, yRot, xRot);
	}

	public void m_6021_(double x, double y, double z) {
		standinTeleport(x, y, z, yRot, xRot);
	}

	public void standinTeleport(double x, double y, double z, float yRot, float xRot) {
		m_7678_(x, y, z, yRot, xRot);
		Log.log("teleport", this + " " + Log.pos(x, y, z));
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public void m_5616_(float yHeadRot) {
	}

	public void m_5618_(float yBodyRot) {
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public Vec3 m_20154_() {
		double f = Math.toRadians(xRot), g = Math.toRadians(-yRot);
		return new Vec3(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public double m_20238_(Vec3 v) {
		return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public double m_20280_(Entity other) {
		return m_20275_(other.x, other.y, other.z);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 m_20184_() {
		return delta;
	}

	public void m_20256_(Vec3 delta) {
		this.delta = delta;
	}

	public boolean m_20069_() {
		return f_19853_.m_8055_(m_20183_()).m_60767_() == Material.f_76305_;
	}

	// ---- flags
	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	/**
	 * The flag is ignored here; the real entity stores whether it is silent.
	 */
	public void m_20225_(boolean silent) {
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public void m_20254_(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
		Log.log("fire", this + " " + seconds);
	}

	// ---- removal
	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_142687_(RemovalReason reason) {
		if (removed != null)
			return;
		removed = reason;
		Log.log("remove", this + " " + reason);
	}

	public boolean m_213877_() {
		return removed != null;
	}

	public boolean m_6084_() {
		return removed == null;
	}

	/**
	 * Only two reasons exist here; the real enum also covers unloading and dimension changes.
	 */
	public enum RemovalReason {
		KILLED, DISCARDED
	}

	// ---- Forge: persistent data and capabilities
	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public void standinGatherCapabilities() {
		if (capabilities != null)
			return;
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
		MinecraftForge.EVENT_BUS.post(event);
		capabilities = new ArrayList<>(event.getCapabilities().values());
	}

	/**
	 * Capabilities are gathered on first use here, whereas the real Forge entity gathers them in
	 * its constructor.
	 */
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		standinGatherCapabilities();
		for (ICapabilityProvider p : capabilities) {
			LazyOptional<T> o = p.getCapability(cap, side);
			if (o.resolve().isPresent())
				return o;
		}
		return LazyOptional.empty();
	}
}
