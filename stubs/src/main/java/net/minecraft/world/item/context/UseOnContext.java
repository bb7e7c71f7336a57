// Stand-in of Minecraft (not the real library): UseOnContext, who clicked which block face with what.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

public class UseOnContext {
	@Nullable
	private final Player player;
	private final BlockHitResult hitResult;
	private final Level level;
	private final ItemStack itemStack;

	public UseOnContext(Player player, InteractionHand hand, BlockHitResult hitResult) {
		this(player.f_19853_, player, hand, player.m_21120_(hand), hitResult);
	}

	protected UseOnContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack itemStack, BlockHitResult hitResult) {
		this.player = player;
		this.hitResult = hitResult;
		this.itemStack = itemStack;
		this.level = level;
	}

	/** getClickedPos */
	public BlockPos m_8083_() {
		return hitResult.m_82425_();
	}

	/** getClickedFace */
	public Direction m_43719_() {
		return hitResult.m_82434_();
	}

	/** getPlayer */
	@Nullable
	public Player m_43723_() {
		return player;
	}

	/** getItemInHand */
	public ItemStack m_43722_() {
		return itemStack;
	}

	/** getLevel */
	public Level m_43725_() {
		return level;
	}

	/**
	 * Where a block placed by this click goes: the clicked block's own place when it is replaceable (air, a fluid, fire),
	 * else the neighbour on the clicked face; null when that is not replaceable either.
	 */
	@Nullable
	public BlockPos standinPlacePos() {
		BlockPos pos = m_8083_();
		if (replaceable(pos))
			return pos;
		pos = pos.m_121945_(m_43719_());
		return replaceable(pos) ? pos : null;
	}

	private boolean replaceable(BlockPos pos) {
		Material m = level.m_8055_(pos).m_60767_();
		return m == Material.f_76296_ || m == Material.f_76305_ || m == Material.f_76307_ || m == Material.f_76309_;
	}
}
