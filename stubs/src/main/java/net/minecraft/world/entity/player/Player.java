// Stand-in of Minecraft (not the real library): Minecraft's player (inventory, abilities, cooldowns, attack, tick hooks).
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import standin.Log;

public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	protected Player(Level level, GameProfile gameProfile) {
		super(EntityType.f_20532_, level);
		this.gameProfile = gameProfile;
		m_20084_(gameProfile.getId());
	}

	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_);
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/** isSpectator */
	public abstract boolean m_5833_();

	/** isCreative */
	public abstract boolean m_7500_();

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	// tick: PlayerTickEvent START, the living tick, worn armor and carried stacks, cooldowns, PlayerTickEvent END
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		for (int i = 0; i < 4; i++) {
			ItemStack stack = inventory.f_35975_.get(i);
			if (!stack.m_41619_())
				stack.m_41720_().onArmorTick(stack, f_19853_, this);
		}
		for (int i = 0; i < 36; i++)
			inventoryTick(inventory.f_35974_.get(i), i, i == inventory.f_35976_);
		// Armor and offhand stacks always get selected as false in this stub, whereas Minecraft's
		// inventory tick passes true to a stack in any section whose index equals the selected
		// hotbar slot.
		for (int i = 0; i < 4; i++)
			inventoryTick(inventory.f_35975_.get(i), i, false);
		inventoryTick(m_21206_(), 0, false);
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	private void inventoryTick(ItemStack stack, int slot, boolean selected) {
		if (!stack.m_41619_())
			stack.m_41720_().m_6883_(stack, f_19853_, this, slot, selected);
	}

	// death: the one player is not removed; 20 ticks after dying it stands up again with full health and no effects
	@Override
	public void m_6153_() {
		// Minecraft instead removes the dead entity once this counter reaches 20, and the player
		// comes back only as a new entity through a respawn.
		if (++f_20919_ < 20)
			return;
		f_20919_ = 0;
		for (MobEffectInstance effect : new ArrayList<>(m_21220_()))
			m_21195_(effect.m_19544_());
		m_21153_(m_21233_());
		Log.log("respawn", toString());
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return !(abilities.f_35934_ && !source.m_19378_()) && super.m_6469_(source, amount);
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		return !abilities.f_35936_ && super.m_142535_(fallDistance, multiplier, source);
	}

	// ---- equipment: main hand is the selected slot, armor is the armor list
	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND)
			return inventory.m_36056_();
		return slot.m_20743_() == EquipmentSlot.Type.ARMOR ? inventory.f_35975_.get(slot.m_20749_()) : super.m_6844_(slot);
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot == EquipmentSlot.MAINHAND)
			inventory.f_35974_.set(inventory.f_35976_, stack);
		else if (slot.m_20743_() == EquipmentSlot.Type.ARMOR)
			inventory.f_35975_.set(slot.m_20749_(), stack);
		else
			super.m_8061_(slot, stack);
	}

	// attack: ATTACK_DAMAGE (base 1) plus the held item's damage; a hit lets the held item react (hurtEnemy)
	public void m_5706_(Entity target) {
		ItemStack held = m_21205_();
		// This stub skips Minecraft's attack-cooldown scaling, critical hits, sweeps, enchantment
		// bonuses and knockback, and adds the held item's bonus directly rather than through
		// attribute modifiers.
		float damage = (float) (m_21051_(Attributes.f_22281_).m_22135_() + Item.standinAttackDamage(held));
		if (target.m_6469_(DamageSource.m_19344_(this), damage) && target instanceof LivingEntity living && !held.m_41619_())
			held.m_41720_().m_7579_(held, living, this);
	}
}
