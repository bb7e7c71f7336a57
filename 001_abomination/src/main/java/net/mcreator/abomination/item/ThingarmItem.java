/*
 * Single-stack item that runs procedures while held in the selected slot, when swung and when it
 * hits an entity, and draws itself with a GeckoLib renderer and two animation controllers. The
 * first controller loops "idle" while animationprocedure is "empty". The second reads a name
 * queued in the rendered stack's "geckoAnim" tag, copies it into animationprocedure and plays it
 * once, then resets the field to "empty" so idle resumes. The field lives on the item object, not
 * on a stack, so every stack of this item shares one queue.
 */
package net.mcreator.abomination.item;

import java.util.ArrayList;
import java.util.function.Consumer;

import net.mcreator.abomination.item.renderer.ThingarmItemRenderer;
import net.mcreator.abomination.procedures.ThingarmEntitySwingsItemProcedure;
import net.mcreator.abomination.procedures.ThingarmItemInHandTickProcedure;
import net.mcreator.abomination.procedures.ThingarmLivingEntityIsHitWithItemProcedure;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class ThingarmItem extends Item implements IAnimatable {
	/**
	 * GeckoLib reaches animation data through getFactory, which returns this one factory.
	 */
	public AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * "empty" means no one-shot animation is queued. The procedures queue one through the stack's
	 * "geckoAnim" tag, which procedurePredicate moves here.
	 */
	public String animationprocedure = "empty";

	public ThingarmItem() {
		// Stack size 1, no creative tab, common rarity.
		super(new Item.Properties().m_41491_(null).m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// One renderer is made per extensions object and reused for each draw of this item.
			private final BlockEntityWithoutLevelRenderer renderer = new ThingarmItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the stack in the selected hotbar slot runs the in-hand procedure.
		if (selected)
			ThingarmItemInHandTickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean onEntitySwing(ItemStack itemstack, LivingEntity entity) {
		// The parent's result is kept and returned unchanged, so the procedure cannot change
		// whether the swing is cancelled.
		boolean retval = super.onEntitySwing(itemstack, entity);
		ThingarmEntitySwingsItemProcedure.execute(entity, itemstack);
		return retval;
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The parent's return value passes through, so the procedure adds to the hit without
		// altering what this method returns.
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// x/y/z are the struck entity's position.
		ThingarmLivingEntityIsHitWithItemProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity, itemstack);
		return retval;
	}

	private <P extends IAnimatable> PlayState predicate(AnimationEvent<P> event) {
		if (animationprocedure.equals("empty")) {
			// Set again on each pass while nothing is queued; the loop goes on with the
			// controller's 5-tick transition.
			event.getController().setAnimation(new AnimationBuilder().addAnimation("idle", ILoopType.EDefaultLoopTypes.LOOP));
			return PlayState.CONTINUE;
		}
		// Returned while a one-shot name is queued, so idle does not run alongside it.
		return PlayState.STOP;
	}

	private <P extends IAnimatable> PlayState procedurePredicate(AnimationEvent<P> event) {
		ArrayList<ItemStack> stackData = event.getExtraDataOfType(ItemStack.class);
		// A name written to the rendered stack's "geckoAnim" tag is taken once and the tag is
		// cleared, so the same request does not play twice.
		if (!stackData.isEmpty()) {
			CompoundTag tag = stackData.get(0).m_41784_();
			// A missing key and a tag cleared below both read as empty and queue nothing.
			String requested = tag.m_128461_("geckoAnim");
			if (!requested.isEmpty()) {
				animationprocedure = requested;
				tag.m_128359_("geckoAnim", "");
			}
		}
		// Starts the queued animation only from Stopped, so a running one is not restarted.
		if (!(animationprocedure.equals("empty")) && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
			event.getController().setAnimation(new AnimationBuilder().addAnimation(animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
			// Still Stopped right after setAnimation means nothing began playing, so the queue is
			// emptied and the controller marked for reload rather than trying again next frame.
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
		// Both controllers run side by side, each with a 5-tick transition; predicate handles idle
		// and procedurePredicate handles queued one-shots.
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
