/*
 * On each update tick, drops a damaging pointed dripstone from just under this block. A
 * dripstone-break sound plays at that spot, and a command summons a falling pointed dripstone
 * there, pointing down. The sound and the summon both use y - 1.
 */
package net.mcreator.abomination.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class DripstonegenUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// The sound is placed one block down so it comes from where the stalactite
				// appears.
				_level.m_5594_(null, new BlockPos(x, (y - 1), z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.break")), SoundSource.AMBIENT, 1, 1);
			} else {
				_level.m_7785_(x, (y - 1), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.dripstone_block.break")), SoundSource.AMBIENT, 1, 1, false);
			}
		}
		// The command source sits at y - 1, so ~ ~ ~ resolves there. The falling block hurts
		// entities at 10 per fall step, capped at 20. It drops no item and starts with a fall
		// distance of 8.
		if (world instanceof ServerLevel _level)
			_level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, (y - 1), z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null)
							.m_81324_(),
					"/summon falling_block ~ ~ ~ {BlockState:{Name:\"minecraft:pointed_dripstone\",Properties:{vertical_direction:\"down\"}},Time:1,DropItem:0b,CancelDrop:1b,HurtEntities:1b,FallHurtMax:20,FallDistance:8f,FallHurtAmount:10f}");
	}
}
