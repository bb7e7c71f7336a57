// Stand-in of Minecraft (not the real library): BlockItem, places its block on the clicked face and posts Forge's place event.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
	}

	/**
	 * Places the block in the clicked block's place when that is replaceable (air, a fluid, fire), else next to it on the
	 * clicked face; a canceled EntityPlaceEvent puts the old block back.
	 */
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		BlockPos pos = context.standinPlacePos();
		if (pos == null)
			return InteractionResult.FAIL;
		Player player = context.m_43723_();
		ItemStack stack = context.m_43722_();
		BlockState old = level.m_8055_(pos);
		BlockState state = block.m_49966_();
		if (!level.m_7731_(pos, state, 11))
			return InteractionResult.FAIL;
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(level, pos, state, player))) {
			level.m_7731_(pos, old, 3);
			return InteractionResult.FAIL;
		}
		if (!standinCreative(player))
			stack.m_41774_(1);
		return InteractionResult.CONSUME;
	}

	/** Creative players keep what they place or use. */
	static boolean standinCreative(Player player) {
		return player instanceof ServerPlayer sp && sp.f_8941_.m_9290_() == GameType.CREATIVE;
	}
}
