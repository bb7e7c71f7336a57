// Stand-in of Minecraft (not the real library): Minecraft's living entity (health, hurt/death, attributes, effects, equipment).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Log;

public abstract class LivingEntity extends Entity {
	public float f_20883_, f_20884_, f_20885_, f_20886_;
	public int f_20919_;
	private float health;
	private boolean died;
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		if (supplier == null)
			throw new IllegalStateException("no attributes registered for " + type.standinId());
		supplier.standinValues().forEach((a, v) -> attributes.put(a, new AttributeInstance(a, v)));
		if (attributes.get(Attributes.f_22279_) != null)
			attributes.get(Attributes.f_22279_).standinFactor = this::standinSpeedFactor;
		health = m_21233_();
	}

	public static AttributeSupplier.Builder m_21183_() {
		return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
				.m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
	}

	// tick: base tick and motion, then effects, then the death ticks while health is 0
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_())
			return;
		for (MobEffectInstance i : new ArrayList<>(effects.values()))
			if (effects.get(i.m_19544_()) == i && !i.standinTick(this) && effects.get(i.m_19544_()) == i) {
				effects.remove(i.m_19544_());
				Log.log("effect-", this + " " + effectId(i.m_19544_()));
			}
		if (health <= 0)
			m_6153_();
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		f_20884_ = f_20883_;
		f_20886_ = f_20885_;
	}

	// ---- health, hurt and death
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Unlike Minecraft, this stub gives no invulnerability ticks after a hit, no armor or
		// Resistance reduction and no knockback, and posts no LivingAttackEvent before
		// LivingHurtEvent.
		if (m_213877_() || health <= 0)
			return false;
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		amount = event.getAmount();
		Entity by = source.m_7639_();
		Log.log("hurt", this + " " + Log.num(amount) + " " + source.m_19385_() + " by " + (by == null ? "-" : by));
		m_21153_(health - amount);
		if (health <= 0 && !died) {
			died = true;
			m_6667_(source);
		}
		return true;
	}

	public void m_6667_(DamageSource source) {
		Log.log("death", this + " " + source.m_19385_());
	}

	public void m_6153_() {
		if (++f_20919_ >= 20)
			m_142687_(RemovalReason.KILLED);
	}

	@Override
	public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
		int damage = (int) Math.ceil((fallDistance - 3.0f) * multiplier - 1.0E-3);
		return damage > 0 && m_6469_(source, damage);
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0, Math.min(health, m_21233_()));
		if (this.health > 0)
			died = false;
	}

	public float m_21233_() {
		AttributeInstance max = m_21051_(Attributes.f_22276_);
		return max == null ? 20 : (float) max.m_22135_();
	}

	/**
	 * Forge posts LivingHealEvent here, which may change or cancel the healing; this stub posts
	 * none.
	 */
	public void m_5634_(float amount) {
		if (health > 0)
			m_21153_(health + amount);
	}

	// ---- attributes
	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	// vanilla's Speed and Slowness modifiers on movement speed: x(1 + 0.2(speed amp+1) - 0.15(slowness amp+1)), not below 0
	private double standinSpeedFactor() {
		MobEffectInstance speed = effects.get(MobEffects.f_19596_), slow = effects.get(MobEffects.f_19597_);
		return Math.max(0, 1 + (speed == null ? 0 : 0.2 * (speed.m_19564_() + 1)) - (slow == null ? 0 : 0.15 * (slow.m_19564_() + 1)));
	}

	// ---- effects
	// addEffect: a new effect, a stronger one or a longer one of the same strength is taken; logged when new or stronger
	public boolean m_7292_(MobEffectInstance instance) {
		// Forge's effect events and the effect's added or updated callbacks are not run in this
		// stub.
		MobEffect effect = instance.m_19544_();
		MobEffectInstance old = effects.get(effect);
		int oldAmplifier = old == null ? -1 : old.m_19564_();
		if (old == null)
			effects.put(effect, instance);
		else if (!old.m_19558_(instance))
			return false;
		if (instance.m_19564_() != oldAmplifier)
			Log.log("effect+", this + " " + effectId(effect) + " " + instance.m_19557_() + " " + instance.m_19564_());
		return true;
	}

	/**
	 * Forge's cancellable effect-removal event is not posted in this stub.
	 */
	public boolean m_21195_(MobEffect effect) {
		if (effects.remove(effect) == null)
			return false;
		Log.log("effect-", this + " " + effectId(effect));
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return effects.values();
	}

	private static String effectId(MobEffect effect) {
		return String.valueOf(ForgeRegistries.MOB_EFFECTS.getKey(effect));
	}

	// ---- equipment and hands
	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_();
	}

	// no item is ever being used (no use-duration items), so the used hand stays the main hand
	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	// swing: Forge lets the held item react first (onEntitySwing true cancels the swing)
	public void m_21011_(InteractionHand hand, boolean updateSelf) {
		// The updateSelf argument and the result of onEntitySwing are ignored, and no swing
		// animation starts, unlike Minecraft.
		ItemStack stack = m_21120_(hand);
		if (!stack.m_41619_())
			stack.m_41720_().onEntitySwing(stack, this);
	}

	// no shields and no elytra in the stand-in
	public boolean m_21254_() {
		return false;
	}

	public boolean m_21255_() {
		return false;
	}

	@Override
	public void m_5616_(float yHeadRot) {
		f_20885_ = yHeadRot;
	}

	@Override
	public void m_5618_(float yBodyRot) {
		f_20883_ = yBodyRot;
	}
}
