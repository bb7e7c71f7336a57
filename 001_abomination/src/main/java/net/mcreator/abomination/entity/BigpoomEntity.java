/*
 * An arrow-based projectile whose behaviour lives in three procedures: one called when it hits an
 * entity, one when it hits a block, and one on every tick. Each hook lets AbstractArrow run its
 * own handling first and calls the procedure after it, and both item getters hand back a new
 * bigpoom stack.
 */
package net.mcreator.abomination.entity;

import net.mcreator.abomination.init.AbominationModItems;
import net.mcreator.abomination.procedures.BigpoomProjectileHitsBlockProcedure;
import net.mcreator.abomination.procedures.BigpoomProjectileHitsLivingEntityProcedure;
import net.mcreator.abomination.procedures.BigpoomWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * ThrownItemRenderer draws this projectile as the bigpoom item.
 */
public class BigpoomEntity extends AbstractArrow implements ItemSupplier {
	public BigpoomEntity(EntityType<? extends BigpoomEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack m_7846_() {
		// A fresh stack on every call, so no caller shares or changes another caller's copy.
		return new ItemStack(AbominationModItems.BIGPOOM.get());
	}

	@Override
	public ItemStack m_7941_() {
		return new ItemStack(AbominationModItems.BIGPOOM.get());
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		BigpoomProjectileHitsLivingEntityProcedure.execute(this.f_19853_, entityHitResult.m_82443_(), this);
	}

	/**
	 * The procedure gets the position of the block that was hit, not the projectile's.
	 */
	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		BigpoomProjectileHitsBlockProcedure.execute(this.f_19853_, blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(),
				blockHitResult.m_82425_().m_123343_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The tick procedure runs before the f_36703_ check, so it still gets this projectile on
		// the tick that check ends it.
		BigpoomWhileProjectileFlyingTickProcedure.execute(this.f_19853_, this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
