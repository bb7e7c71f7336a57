// Stand-in of Minecraft (not the real library): Minecraft's lightning bolt (strikes once, hurts living entities within 3 blocks by 5).
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import standin.Log;

public class LightningBolt extends Entity {
	private boolean visualOnly;
	private int life;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void m_20874_(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (life++ == 0) {
			Log.log("lightning", Log.pos(m_20185_(), m_20186_(), m_20189_()) + (visualOnly ? " visual" : " real"));
			if (!visualOnly)
				for (LivingEntity e : f_19853_.m_6443_(LivingEntity.class, m_20191_().m_82400_(3), e -> e.m_6084_()))
					e.m_6469_(DamageSource.f_19306_, 5);
		}
		if (life >= 2)
			m_146870_();
	}
}
