/*
 * Turns a right-click with the THINGARM item on a fixed ten-block structure into a reward. The
 * structure is destroyed without drops, and a stalkmask_helmet item appears above it. A Forge
 * event handler passes the clicked block's coordinates to a private execute method, and a public
 * overload calls the same code with no event. The check reads ten block positions around the
 * clicked one. Only a full match triggers the particles, block removal, item spawn, glow command
 * and sound.
 */
package net.mcreator.abomination.procedures;

import javax.annotation.Nullable;

import net.mcreator.abomination.init.AbominationModItems;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class Gog21Procedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Only the event whose hand matches the hand reported by m_7655_ goes on, so one click
		// runs the check at most once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Passes a null event; the private method never reads the event, so both callers get the same
	 * behaviour.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against the empty stack, which never matches THINGARM.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == AbominationModItems.THINGARM.get()) {
			// Required pattern: the clicked block is f_50273_ and f_50268_ sits directly below it.
			// That lower block has f_50722_ on its four side neighbours and f_50330_ on its four
			// diagonals. Together they form a 3x3 layer with one block on top of its centre.
			if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == Blocks.f_50273_
					&& (world.m_8055_(new BlockPos(x, (y - 1), z))).m_60734_() == Blocks.f_50268_
					&& (world.m_8055_(new BlockPos((x - 1), (y - 1), z))).m_60734_() == Blocks.f_50722_
					&& (world.m_8055_(new BlockPos((x + 1), (y - 1), z))).m_60734_() == Blocks.f_50722_
					&& (world.m_8055_(new BlockPos(x, (y - 1), (z + 1)))).m_60734_() == Blocks.f_50722_
					&& (world.m_8055_(new BlockPos(x, (y - 1), (z - 1)))).m_60734_() == Blocks.f_50722_
					&& (world.m_8055_(new BlockPos((x - 1), (y - 1), (z - 1)))).m_60734_() == Blocks.f_50330_
					&& (world.m_8055_(new BlockPos((x + 1), (y - 1), (z - 1)))).m_60734_() == Blocks.f_50330_
					&& (world.m_8055_(new BlockPos((x - 1), (y - 1), (z + 1)))).m_60734_() == Blocks.f_50330_
					&& (world.m_8055_(new BlockPos((x + 1), (y - 1), (z + 1)))).m_60734_() == Blocks.f_50330_) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21011_(InteractionHand.MAIN_HAND, true);
				// Two bursts of 200 particles each, spread 3, 4 and 3 blocks, at speed 0.1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123746_, x, y, z, 200, 3, 4, 3, 0.1);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123784_, x, y, z, 200, 3, 4, 3, 0.1);
				// The false argument means no items drop, so all ten blocks are used up by the
				// ritual.
				world.m_46961_(new BlockPos(x, y, z), false);
				world.m_46961_(new BlockPos(x, (y - 1), z), false);
				world.m_46961_(new BlockPos((x - 1), (y - 1), z), false);
				world.m_46961_(new BlockPos((x + 1), (y - 1), z), false);
				world.m_46961_(new BlockPos(x, (y - 1), (z + 1)), false);
				world.m_46961_(new BlockPos(x, (y - 1), (z - 1)), false);
				world.m_46961_(new BlockPos((x - 1), (y - 1), (z - 1)), false);
				world.m_46961_(new BlockPos((x + 1), (y - 1), (z - 1)), false);
				world.m_46961_(new BlockPos((x - 1), (y - 1), (z + 1)), false);
				world.m_46961_(new BlockPos((x + 1), (y - 1), (z + 1)), false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The helmet spawns only on the server, one block above the clicked
						// position.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z,
								new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("abomination:stalkmask_helmet"))));
						// A 10-tick pickup delay stops the helmet from being collected instantly.
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				// The command runs from y + 1, where the helmet spawned. So the helmet, and any
				// other item entity within 2 blocks, gets Glowing.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y + 1), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
									.m_81324_(),
							"/execute as @e[type=minecraft:item,distance=..2] run data merge entity @s {Glowing:1}");
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// The break sound plays at volume 2 on the MASTER channel.
						_level.m_5594_(null, new BlockPos(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.MASTER, 2, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.amethyst_block.break")), SoundSource.MASTER, 2, 1, false);
					}
				}
			}
		}
	}
}
