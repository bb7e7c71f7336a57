// Stand-in of Minecraft (not the real library): Minecraft's dropped item stack (despawns after 6000 ticks unless unlimited).
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack stack = ItemStack.f_41583_;
	private int age, pickupDelay;
	private boolean unlimited;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.stack = stack;
	}

	public ItemStack m_32055_() {
		return stack;
	}

	public void m_32010_(int delay) {
		pickupDelay = delay;
	}

	public void m_149678_() {
		unlimited = true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Here a delay of 32767 still counts down, whereas in Minecraft that delay never ends.
		if (pickupDelay > 0)
			pickupDelay--;
		if (!unlimited && ++age >= 6000)
			m_146870_();
	}
}
