// Stand-in of Minecraft (not the real library): Minecraft's arrow (straight flight with gravity 0.05, hits the first block or living entity on its path).
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean f_36703_;
	private double baseDamage = 2.0;
	private int knockback, inGroundTime;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	// getPickupItem: what picking the arrow up would give
	protected abstract ItemStack m_7941_();

	public void m_36781_(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_36703_) {
			if (++inGroundTime >= 1200)
				m_146870_();
			return;
		}
		Vec3 from = m_20182_(), v = m_20184_(), to = from.m_82549_(v);
		HitResult hit = standinFirstHit(from, to);
		if (hit instanceof EntityHitResult eh) {
			m_5790_(eh);
		} else if (hit instanceof BlockHitResult bh) {
			m_8060_(bh);
			f_36703_ = true;
		} else {
			m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
			Vec3 next = v.m_82490_(0.99).m_82520_(0, m_20068_() ? 0 : -0.05, 0);
			m_20256_(next);
			standinFace(next);
		}
	}

	// the nearer of: the first solid block sampled along the segment, the first living entity (not the owner) whose box it crosses
	private HitResult standinFirstHit(Vec3 from, Vec3 to) {
		Vec3 v = to.m_82546_(from);
		int n = (int) Math.ceil(v.m_82553_() / 0.1) + 1;
		BlockHitResult block = null;
		BlockPos last = new BlockPos(from.f_82479_, from.f_82480_, from.f_82481_);
		for (int i = 1; i <= n && block == null; i++) {
			Vec3 p = from.m_82549_(v.m_82490_((double) i / n));
			BlockPos pos = new BlockPos(p.f_82479_, p.f_82480_, p.f_82481_);
			if (!pos.equals(last) && standinSolid(pos))
				block = new BlockHitResult(p, face(last, pos), pos, false);
			last = pos;
		}
		double best = block == null ? Double.MAX_VALUE : from.m_82557_(block.m_82450_());
		HitResult hit = block;
		for (LivingEntity e : f_19853_.m_6443_(LivingEntity.class, new AABB(from, to).m_82400_(1), e -> e != m_19749_() && e.m_6084_())) {
			Vec3 at = e.m_20191_().m_82400_(0.3).m_82371_(from, to).orElse(null);
			if (at != null && from.m_82557_(at) < best) {
				best = from.m_82557_(at);
				hit = new EntityHitResult(e, at);
			}
		}
		return hit;
	}

	// the face of pos the arrow enters through, coming from the cell last
	private static Direction face(BlockPos last, BlockPos pos) {
		if (last.m_123342_() != pos.m_123342_())
			return last.m_123342_() > pos.m_123342_() ? Direction.UP : Direction.DOWN;
		if (last.m_123341_() != pos.m_123341_())
			return last.m_123341_() > pos.m_123341_() ? Direction.EAST : Direction.WEST;
		return last.m_123343_() > pos.m_123343_() ? Direction.SOUTH : Direction.NORTH;
	}

	// onHitBlock: stops at the hit point
	protected void m_8060_(BlockHitResult hit) {
		Vec3 at = hit.m_82450_();
		m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		m_20256_(Vec3.f_82478_);
		f_36703_ = true;
	}

	// onHitEntity: hurts a living entity by the base damage (knockback along the flight), then the arrow is gone
	protected void m_5790_(EntityHitResult hit) {
		Entity target = hit.m_82443_();
		if (target.m_6469_(DamageSource.m_19346_(this, m_19749_()), (float) baseDamage) && target instanceof LivingEntity living) {
			if (knockback > 0) {
				Vec3 push = new Vec3(m_20184_().f_82479_, 0, m_20184_().f_82481_).m_82541_().m_82490_(knockback * 0.6);
				living.m_20256_(living.m_20184_().m_82520_(push.f_82479_, 0.1, push.f_82481_));
			}
			m_7761_(living);
		}
		m_146870_();
	}

	protected void m_7761_(LivingEntity target) {
	}
}
