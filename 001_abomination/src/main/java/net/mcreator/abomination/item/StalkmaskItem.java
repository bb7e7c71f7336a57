/*
 * Defines a GeckoLib-animated armor item backed by an inline armor material, with extra tooltip
 * lines and a per-tick hook for the head piece. Its two animation controllers share the item's
 * animationprocedure field: one loops "idle" while the field holds "empty", and the other fills
 * the field from the worn stack's "geckoAnim" tag and plays that value once. The field belongs to
 * the item object rather than to any stack. It stays non-"empty" until the one-shot controller
 * reports Stopped, and it is then reset so the idle loop returns.
 */
package net.mcreator.abomination.item;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.abomination.procedures.StalkmaskHelmetTickEventProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.item.GeoArmorItem;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class StalkmaskItem extends GeoArmorItem implements IAnimatable {
	private AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * "empty" is the sentinel meaning no one-shot animation is pending; predicate plays idle only
	 * while it holds this value.
	 */
	public String animationprocedure = "empty";

	public StalkmaskItem(EquipmentSlot slot, Item.Properties properties) {
		// The anonymous material is built once per constructor call, and each slot-dependent
		// method indexes a four-element array with slot.m_20749_().
		super(new ArmorMaterial() {
			public int m_7366_(EquipmentSlot slot) {
				// Every element is multiplied by 0, so this returns 0 for every slot; for index 1
				// it gives 15 * 0 = 0.
				return new int[]{13, 15, 16, 11}[slot.m_20749_()] * 0;
			}

			public int m_7365_(EquipmentSlot slot) {
				// Multiplying by 1 leaves the array value unchanged, so index 1 returns 5 and
				// index 3 returns 4.
				return new int[]{2, 5, 6, 4}[slot.m_20749_()] * 1;
			}

			public int m_6646_() {
				return 0;
			}

			public SoundEvent m_7344_() {
				// The sound is resolved by ID on every call, so it depends on the "bonesnap" entry
				// in AbominationModSounds being registered.
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("abomination:bonesnap"));
			}

			public Ingredient m_6230_() {
				return Ingredient.f_43901_;
			}

			public String m_6082_() {
				return "stalkmask";
			}

			public float m_6651_() {
				return 0.2f;
			}

			public float m_6649_() {
				return 0.1f;
			}
		}, slot, properties);
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// Only stacks of this class whose slot is HEAD get the extra lines; other slots show just
		// the inherited tooltip.
		if (itemstack.m_41720_() instanceof StalkmaskItem armor) {
			if(armor.f_40377_ == EquipmentSlot.HEAD){
		list.add(Component.m_237113_("§5A Yet another gadget that"));
		list.add(Component.m_237113_("§5merges with its wearer"));
		list.add(Component.m_237113_("§5giving them more of That thing's power."));
		list.add(Component.m_237113_("§6Abilities:"));
		list.add(Component.m_237113_("§4Passives: 2>1"));
		list.add(Component.m_237113_("§dPrimary abilities: Heal, Teleport"));
		list.add(Component.m_237113_("§9Secondary abilities: Dash, Stalking Mode"));

		}
	
	}}

	@Override
	public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
// The tick procedure runs only for the HEAD piece, once per armor tick, with three values read
// from the wearer plus the world, player and stack.
if (itemstack.m_41720_() instanceof StalkmaskItem armor) {
	if(armor.f_40377_ == EquipmentSlot.HEAD){
		double i = entity.m_20185_();
		double j = entity.m_20186_();
		double k = entity.m_20189_();
			StalkmaskHelmetTickEventProcedure.execute(world, i, j, k, entity, itemstack);
	}
	
}
	}

	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
		ArrayList<EquipmentSlot> slotData = event.getExtraDataOfType(EquipmentSlot.class);
		ArrayList<ItemStack> stackData = event.getExtraDataOfType(ItemStack.class);
		ArrayList<LivingEntity> entityData = event.getExtraDataOfType(LivingEntity.class);
		// The first LivingEntity in the event's extra data is taken as the wearer.
		LivingEntity livingEntity = (LivingEntity) entityData.get(0);

		// Any other value returns STOP, which hands control to procedureController while a
		// one-shot animation is pending.
		if (animationprocedure.equals("empty")) {
			if (livingEntity instanceof ArmorStand) {
				event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
					return PlayState.CONTINUE;
			}
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
						return PlayState.CONTINUE;
		}
		return PlayState.STOP;
	}

	private <P extends IAnimatable> PlayState procedurePredicate(AnimationEvent<P> event) {
		ArrayList<EquipmentSlot> slotData = event.getExtraDataOfType(EquipmentSlot.class);
		ArrayList<ItemStack> stackData = event.getExtraDataOfType(ItemStack.class);
		ArrayList<LivingEntity> entityData = event.getExtraDataOfType(LivingEntity.class);
		LivingEntity livingEntity = (LivingEntity) entityData.get(0);
		// The procedures queue a one-shot animation through the worn stack's "geckoAnim" tag: take it once.
		if (!stackData.isEmpty() && !stackData.get(0).m_41784_().m_128461_("geckoAnim").isEmpty()) {
			// Copying the tag into the item field is what makes predicate stop looping idle on the
			// next frame.
			animationprocedure = stackData.get(0).m_41784_().m_128461_("geckoAnim");
			stackData.get(0).m_41784_().m_128359_("geckoAnim", "");
		}

		// A new one-shot starts only once the controller has stopped, so an animation already
		// playing is not restarted midway.
		if (!(animationprocedure.equals("empty")) && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			// If the controller still reports Stopped after setAnimation, the field is reset to
			// "empty" and the controller is marked for reload, which lets the idle loop resume.
			if (event.getController().getAnimationState().equals(AnimationState.Stopped)) {
				animationprocedure = "empty";
				event.getController().markNeedsReload();
			}
				return PlayState.CONTINUE;
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// Both controllers use a 5-tick transition; the first handles the idle loop and the second
		// handles one-shots queued by procedures.
		AnimationController controller = new AnimationController(this, "controller", 5f, this::predicate);
		data.addAnimationController(controller);
		AnimationController procedureController = new AnimationController(this, "procedureController", 5f, this::procedurePredicate);
		data.addAnimationController(procedureController);
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
