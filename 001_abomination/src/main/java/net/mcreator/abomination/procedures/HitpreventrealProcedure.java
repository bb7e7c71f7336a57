/*
 * Handles damage to living entities and, when the attacker is a ThatthingEntity whose persistent
 * "trap" flag is true and the victim is a player, replaces the hit with a scripted sequence. The
 * Forge handler passes the event, the victim's level and position, the victim and the damage
 * source's entity into the private execute. That method cancels the hurt event, stops a record
 * sound for every player, sends the victim to 666, 37, 666 and acts on the attacker. It then
 * applies an effect, switches a game rule on and swaps the "trap" and "trapped" flags. Last it
 * places two passes of structure templates at height 34 over x 630 to 690 and z 630 to 699, with
 * sixteen cells chosen by Math.random(), and applies the FEAR effect.
 */
package net.mcreator.abomination.procedures;

import javax.annotation.Nullable;

import net.mcreator.abomination.entity.ThatthingEntity;
import net.mcreator.abomination.init.AbominationModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The annotation registers the class on the Forge event bus, so the static handler below is found
 * without any manual registration. The class holds no fields, and each call works only from its
 * arguments and from the persistent data of the two entities.
 */
@Mod.EventBusSubscriber
public class HitpreventrealProcedure {
	/**
	 * Runs for every LivingHurtEvent on any living entity, not only players. The checks on
	 * attacker type, trap flag and victim type happen inside execute, so most calls end there
	 * without any side effect.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		// Guards only the event and its victim. The attacker is not checked here, because a damage
		// source may carry no entity, and execute rejects a null source entity by itself.
		if (event != null && event.getEntity() != null) {
			// The victim's level field becomes the world and its three coordinates become x, y and
			// z. Those coordinates are used only as the position of the command source further
			// down; the player is moved to fixed coordinates, not relative ones. The last argument
			// is the entity read from the damage source, which can be null.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity(),
					event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event. It forwards a null event, so the cancel step is
	 * skipped while every other step of the sequence still runs in full.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Passing null here is what makes the event check in the private method fail, so no cancel
		// is attempted on this path.
		execute(null, world, x, y, z, entity, sourceentity);
	}

	/**
	 * Does all the work, in a fixed order: cancel, stop the sound, move the victim, act on the
	 * attacker, first effect, game rule, flag writes, first structure pass, second structure pass,
	 * second effect. Nothing is caught, so an exception in an earlier step leaves every later step
	 * undone. The method returns nothing and keeps no state between calls.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// If either entity is missing there is nothing to match, for example damage whose source
		// has no entity. The method then ends with no side effect.
		if (entity == null || sourceentity == null)
			return;
		// All three tests must pass. The attacker must be a ThatthingEntity, its persistent
		// boolean under "trap" must read true, and the victim must be a Player. A ServerPlayer is
		// also a Player, so the second half of the or never admits a victim that the first half
		// rejects. The "trap" key is the same one written to false further down.
		if (sourceentity instanceof ThatthingEntity && sourceentity.getPersistentData().m_128471_("trap") && (entity instanceof Player || entity instanceof ServerPlayer)) {
			// Cancelling a LivingHurtEvent makes Forge skip the damage, so the trapping hit itself
			// does not hurt the player. isCancelable is checked first because Forge's setCanceled
			// throws on an event that cannot be cancelled.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			}
			// Runs the vanilla command "stopsound @a record abomination:chase" on the level's
			// server. It stops that sound in the record category for every player, not only the
			// victim. The source stack sits at the victim's position with permission level 4 and
			// an empty name. When the world is not a ServerLevel the command is skipped, and the
			// rest of the sequence still runs.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"stopsound @a record abomination:chase");
			{
				// The block only scopes the alias _ent, which holds the same reference as entity.
				Entity _ent = entity;
				// The coordinates are fixed and do not depend on where the hit happened. The point
				// 666, 37, 666 lies inside the x and z span of the layout placed below (x 630 to
				// 690, z 630 to 699), three blocks above its base height of 34.
				_ent.m_6021_((666), (37), (666));
				// For a server player the same three coordinates are passed again through f_8906_,
				// together with the entity's two current rotation values. Those values are read
				// after the call above, so the facing passed on is whatever the entity has at that
				// moment.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((666), (37), (666), _ent.m_146908_(), _ent.m_146909_());
			}
			// The call on the attacker runs only when the attacker's own level reports it is not
			// client side. It comes before the flag writes below, so the "trap" write still goes
			// to this same attacker object after this call.
			if (!sourceentity.f_19853_.m_5776_())
				sourceentity.m_146870_();
			// A vanilla MobEffects effect for 40 ticks, which is two seconds at the standard 20
			// ticks per second, at amplifier 0, the first level. Both boolean flags are false. The
			// victim is always a Player at this point, so the instanceof test only provides the
			// typed variable.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, (false), (false)));
			// Reads the boolean rule GameRules.f_46134_ through the world's level data and, only
			// if it reads false, sets it to true through the Level's own rules and server. A rule
			// that is already true is left alone. If the world is not a Level nothing changes.
			if (!world.m_6106_().m_5470_().m_46207_(GameRules.f_46134_) && world instanceof Level _lvl)
				_lvl.m_46469_().m_46170_(GameRules.f_46134_).m_46246_(true, _lvl.m_7654_());
			// Writes false under the attacker's "trap" key, the key tested in the guard. A later
			// hurt event from this attacker would therefore fail the guard and do nothing.
			sourceentity.getPersistentData().m_128379_("trap", false);
			// Sets "trapped" to true in the victim's persistent data. No code in this class reads
			// that key.
			entity.getPersistentData().m_128379_("trapped", true);
			// First pass: the "aiee" template is placed at 33 positions at height 34. Each block
			// repeats the ServerLevel check, looks the template up again by its id and skips the
			// placement silently when the lookup yields null. On a world that is not a ServerLevel
			// every block is skipped.
			if (world instanceof ServerLevel level) {
				// The template is looked up fresh in every block, so the lookup runs once per
				// placement rather than once for the whole pass. Every later block follows the
				// same pattern with a different position, rotation or id.
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				// A null template means the id could not be resolved. The placement is then
				// skipped with no error, and the method goes on to the next block.
				if (template != null) {
					// The same BlockPos is passed twice, once as the position and once as the
					// pivot. The settings fix the rotation and use Mirror.NONE, with entities not
					// ignored, and take the level's own random and the flag value 3. Only the
					// rotation and position change between blocks.
					template.m_230328_(level, new BlockPos(660, 34, 660), new BlockPos(660, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// The cells at x 660 run along z at 640, 650, 660, 670 and 680, spaced ten apart. This
			// block fills 660, 670, and the blocks that follow fill 680, 650 and 640, all with
			// Rotation.NONE.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 670), new BlockPos(660, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Position 660, 34, 680 is the far end of the x 660 column. Its second-pass
			// counterpart is a fixed tunnellayer1 placement, not a random one.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 680), new BlockPos(660, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Fills 660, 650 on the same column. Each column cell here gets a fixed second-pass
			// piece with the same rotation.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 650), new BlockPos(660, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Fills 660, 640, the last cell of the x 660 column in this pass.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 640), new BlockPos(660, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// The first rotated cell. Along the z 660 row the cells use Rotation.CLOCKWISE_90 and
			// x values ending in 9 (649, 659, 679, 689), one less than the ten-block grid used by
			// the unrotated cells. The second pass repeats exactly these offsets, so the two
			// passes stay aligned only while both keep them.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(659, 34, 660), new BlockPos(659, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 649, 660 on the same rotated row. Rotation and the x value ending in 9 match
			// its second-pass tunnellayer1 placement.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(649, 34, 660), new BlockPos(649, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 679, 660. Note that 669, 660 is not placed in either pass, so the row has a gap
			// between 659 and 679.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(679, 34, 660), new BlockPos(679, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 689, 660, the last rotated cell before the x 690 column, where the orientation
			// returns to NONE.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(689, 34, 660), new BlockPos(689, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 690, 660 joins the z 660 row to the x 690 column. In the second pass it gets
			// the fixed 3waytunnellayer template.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 660), new BlockPos(690, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cells down the x 690 column run at z 650, 640 and 630, unrotated. Both 690, 650 and
			// 690, 640 become random cells in the second pass.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 650), new BlockPos(690, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 690, 640, whose second-pass template is chosen by the first random chain.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 640), new BlockPos(690, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 690, 630 is the corner of the x 690 column and the z 630 row. The second pass
			// puts a fixed cornertunnellayer1 here.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 630), new BlockPos(690, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// The z 630 row starts. Cells 689, 679, 659 and 649 use Rotation.CLOCKWISE_90, the
			// same pattern of x values ending in 9 as the z 660 row. 669, 630 is placed in neither
			// pass.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(689, 34, 630), new BlockPos(689, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 679, 630, a random cell in the second pass.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(679, 34, 630), new BlockPos(679, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// 660, 639 is the only cell turned COUNTERCLOCKWISE_90. Its z value is one less than
			// the 640 grid line, the mirror of the x offset used by the clockwise cells. The
			// second pass places a 3waytunnellayer here with the same rotation and position.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 639), new BlockPos(660, 34, 639), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 659, 630 continues the z 630 row after the counterclockwise junction.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(659, 34, 630), new BlockPos(659, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 649, 630 is the last rotated cell on the z 630 row before the x 630 column.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(649, 34, 630), new BlockPos(649, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cell 630, 639 is counterclockwise and one off the 640 grid line in z, like 660, 639.
			// The second pass puts a cornertunnellayer1 here with the same rotation.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(630, 34, 639), new BlockPos(630, 34, 639), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// The x 630 column runs at z 640, 650, 670 and 680, unrotated. 630, 660 is placed in
			// neither pass, and 639, 669 fills the junction instead.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(630, 34, 640), new BlockPos(630, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// Cell 630, 650, a random cell in the second pass.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(630, 34, 650), new BlockPos(630, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// 639, 669 is one of the two cells turned CLOCKWISE_180, with both coordinates one
			// less than the ten-block grid (640, 670). The second pass places a 3waytunnellayer
			// here with the same rotation.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(639, 34, 669), new BlockPos(639, 34, 669), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Cells 630, 670 and 630, 680 continue the x 630 column past the junction, both
			// unrotated.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(630, 34, 670), new BlockPos(630, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(630, 34, 680), new BlockPos(630, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// 639, 699 is the second CLOCKWISE_180 cell and the corner of the z 690 row with the x
			// 630 column. Its z of 699 is the largest value in the layout. The second pass places
			// a cornertunnellayer1 here.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(639, 34, 699), new BlockPos(639, 34, 699), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// The z 690 row runs at x 649, 659, 669, 679 and 689, all CLOCKWISE_90 with x ending
			// in 9.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(649, 34, 690), new BlockPos(649, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(659, 34, 690), new BlockPos(659, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// 669, 690 is the junction cell of the z 690 row. The second pass gives it a fixed
			// 3waytunnellayer with the same rotation, not a random tunnel.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(669, 34, 690), new BlockPos(669, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(679, 34, 690), new BlockPos(679, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(689, 34, 690), new BlockPos(689, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// 690, 690 is the corner where the z 690 row meets the x 690 column. The second pass
			// puts the heroaltartunnel template here.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 690), new BlockPos(690, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// The x 690 column's upper part at z 680 and 670, unrotated, with random tunnels in
			// the second pass.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 680), new BlockPos(690, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// Last cell of the first pass. The 33 positions and their rotations are what the
			// second pass visits again.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "aiee"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 670), new BlockPos(690, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// Second pass. Every position from the first pass gets one more placement with the
			// same rotation. These placements run after the aiee ones, so wherever both templates
			// write a block, the later write is the one that stays. Changing a position or
			// rotation in one pass without the other breaks this pairing.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "coretunnellayer"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 660), new BlockPos(660, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// The x 660 column and the z 660 row get fixed tunnellayer1 pieces, so only the outer
			// loop of cells varies between triggers.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 670), new BlockPos(660, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 680), new BlockPos(660, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 650), new BlockPos(660, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 640), new BlockPos(660, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// The rotated row cells get tunnellayer1 with CLOCKWISE_90 and the same x offsets of 9
			// as in the first pass.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(659, 34, 660), new BlockPos(659, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(649, 34, 660), new BlockPos(649, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(679, 34, 660), new BlockPos(679, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(689, 34, 660), new BlockPos(689, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Fixed 3waytunnellayer at 690, 660 with Rotation.NONE, where the z 660 row meets the
			// x 690 column.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "3waytunnellayer"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 660), new BlockPos(690, 34, 660), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// Each Math.random() call is a fresh draw, so this chain gives six outcomes with
			// uneven weights. The first two each get 0.5 × 0.5 = 25%, the next two 0.5 × 0.5 × 0.5
			// = 12.5% each, and the last two 12.5% each, for a total of 100%. Here tunnellayer1
			// and tunnellava get 25% each, tunnelmagma and tunnelsoul 12.5% each, and
			// dripstonetunnel and tunnelspike 12.5% each. Moving a template to another branch
			// changes its weight, not just its position in the code.
			if (Math.random() < 0.5) {
				// The draws come from Math.random(), not from the level's random, so the chosen
				// tunnels cannot be reproduced from the world seed. A chain takes two draws for
				// its first four outcomes and three for its last two. Example: draws of 0.7, 0.2
				// and 0.9 fail the outer test, pass the second test and then fail the inner test,
				// which selects tunnelsoul.
				if (Math.random() < 0.5) {
					// The ServerLevel check sits inside the chosen branch, so on any other world
					// the draws are still made but nothing is placed.
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 640), new BlockPos(690, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					// Reached when the first draw is below 0.5 and the second is not, for example
					// 0.3 then 0.8. That places tunnellava at 690, 640.
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 640), new BlockPos(690, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				// Reached only when the outer draw is 0.5 or more and the second draw is below
				// 0.5. The third draw then picks tunnelmagma below 0.5 or tunnelsoul otherwise.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 640), new BlockPos(690, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 640), new BlockPos(690, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				// Reached when the first two draws both fail. With draws of 0.6, 0.6 and 0.1 the
				// third one passes and dripstonetunnel is placed.
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(690, 34, 640), new BlockPos(690, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				// The final fallback, taken when all three draws are 0.5 or more. Every random
				// cell ends in such an else, so each chain always places exactly one template.
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(690, 34, 640), new BlockPos(690, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Same six-way chain as the earlier cells, but with a different order. tunnellayer1
			// and dripstonetunnel get 25% each, tunnelmagma and tunnelsoul 12.5% each, and
			// tunnelspike and tunnellava 12.5% each.
			if (Math.random() < 0.5) {
				// The chain for 690, 650 is independent of the one for 690, 640: it takes its own
				// draws, so the same template can appear in both cells.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 650), new BlockPos(690, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 650), new BlockPos(690, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 650), new BlockPos(690, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 650), new BlockPos(690, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(690, 34, 650), new BlockPos(690, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				// With draws of 0.9, 0.7 and 0.5 every test fails, since a draw equal to 0.5 is
				// not below it, and tunnellava is placed at 690, 650.
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(690, 34, 650), new BlockPos(690, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Fixed corner piece at 690, 630, placed between the random cells of the x 690 column
			// and those of the z 630 row.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "cornertunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 630), new BlockPos(690, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// tunnelsoul appears in two branches here, so it totals 25% + 12.5% = 37.5%.
			// tunnellayer1 gets 25%, tunnellava 12.5%, and tunnelspike and tunnelmagma 12.5% each.
			if (Math.random() < 0.5) {
				// Along the z 630 row every random placement uses CLOCKWISE_90, matching the
				// rotation this position had in the first pass. A branch that changed the rotation
				// would no longer line up with the aiee layer below it.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(689, 34, 630), new BlockPos(689, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(689, 34, 630), new BlockPos(689, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				// With draws of 0.8 and 0.4 followed by 0.3, the outer test fails, the second
				// passes and the inner test passes, which places tunnellava at 689, 630.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(689, 34, 630), new BlockPos(689, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(689, 34, 630), new BlockPos(689, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(689, 34, 630), new BlockPos(689, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				// Reached when all three draws are 0.5 or more, for example 0.5, 0.9 and 0.6,
				// which places tunnelmagma at 689, 630.
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(689, 34, 630), new BlockPos(689, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// tunnellayer1 and dripstonetunnel get 25% each, tunnelsoul and tunnelmagma 12.5%
			// each, and tunnellava and tunnelspike 12.5% each. The cells at 649, 630 and 659, 630
			// use the same ordering.
			if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(679, 34, 630), new BlockPos(679, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(679, 34, 630), new BlockPos(679, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(679, 34, 630), new BlockPos(679, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(679, 34, 630), new BlockPos(679, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(679, 34, 630), new BlockPos(679, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(679, 34, 630), new BlockPos(679, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Fixed 3waytunnellayer at 660, 639, rotated COUNTERCLOCKWISE_90 like its first-pass
			// aiee. It sits between the random cells at 679, 630 and 649, 630.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "3waytunnellayer"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(660, 34, 639), new BlockPos(660, 34, 639), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// Same weights as the 679, 630 cell: tunnellayer1 and dripstonetunnel 25%, tunnelsoul
			// and tunnelmagma 12.5%, tunnellava and tunnelspike 12.5%.
			if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(649, 34, 630), new BlockPos(649, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(649, 34, 630), new BlockPos(649, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(649, 34, 630), new BlockPos(649, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(649, 34, 630), new BlockPos(649, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(649, 34, 630), new BlockPos(649, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(649, 34, 630), new BlockPos(649, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Chain for 659, 630. Its draws are separate from those of the 649, 630 cell, so the
			// two neighbours are chosen independently.
			if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(659, 34, 630), new BlockPos(659, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(659, 34, 630), new BlockPos(659, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(659, 34, 630), new BlockPos(659, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(659, 34, 630), new BlockPos(659, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				// Draws of 0.6, 0.9 and 0.2 reach this branch and place tunnellava at 659, 630.
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(659, 34, 630), new BlockPos(659, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(659, 34, 630), new BlockPos(659, 34, 630), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Fixed corner at 630, 639, turned COUNTERCLOCKWISE_90 like its first-pass cell,
			// before the random cells of the x 630 column.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "cornertunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(630, 34, 639), new BlockPos(630, 34, 639), new StructurePlaceSettings().m_74379_(Rotation.COUNTERCLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// tunnellayer1 and tunnelmagma get 25% each, tunnelsoul and tunnellava 12.5% each, and
			// dripstonetunnel and tunnelspike 12.5% each.
			if (Math.random() < 0.5) {
				// The x 630 column cells use Rotation.NONE, like the x 690 column, because both
				// run along z.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 640), new BlockPos(630, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 640), new BlockPos(630, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 640), new BlockPos(630, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 640), new BlockPos(630, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				// Reached after two failing draws and a third below 0.5, for example 0.7, 0.5 and
				// 0.4, which places dripstonetunnel at 630, 640.
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(630, 34, 640), new BlockPos(630, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(630, 34, 640), new BlockPos(630, 34, 640), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// tunnellayer1 and dripstonetunnel get 25% each, tunnelsoul and tunnelmagma 12.5%
			// each, and tunnellava and tunnelspike 12.5% each.
			if (Math.random() < 0.5) {
				// Cell 630, 650. The cell at 630, 660 is skipped, and the column resumes at 630,
				// 670 after the junction piece.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 650), new BlockPos(630, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 650), new BlockPos(630, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 650), new BlockPos(630, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 650), new BlockPos(630, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(630, 34, 650), new BlockPos(630, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(630, 34, 650), new BlockPos(630, 34, 650), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Fixed 3waytunnellayer at 639, 669 turned CLOCKWISE_180, the same rotation and
			// position as its aiee cell in the first pass.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "3waytunnellayer"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(639, 34, 669), new BlockPos(639, 34, 669), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// tunnellayer1 and tunnelsoul get 25% each, tunnellava and tunnelmagma 12.5% each, and
			// dripstonetunnel and tunnelspike 12.5% each.
			if (Math.random() < 0.5) {
				// Cell 630, 670, just past the junction. Draws of 0.1 then 0.7 place tunnelsoul
				// here.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 670), new BlockPos(630, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 670), new BlockPos(630, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 670), new BlockPos(630, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 670), new BlockPos(630, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(630, 34, 670), new BlockPos(630, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(630, 34, 670), new BlockPos(630, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// tunnellayer1 and dripstonetunnel get 25% each, tunnelsoul and tunnelmagma 12.5%
			// each, and tunnelspike and tunnellava 12.5% each.
			if (Math.random() < 0.5) {
				// Cell 630, 680, the last random cell of the x 630 column before the corner at
				// 639, 699.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 680), new BlockPos(630, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 680), new BlockPos(630, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 680), new BlockPos(630, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(630, 34, 680), new BlockPos(630, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(630, 34, 680), new BlockPos(630, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(630, 34, 680), new BlockPos(630, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Fixed corner at 639, 699 turned CLOCKWISE_180, which joins the x 630 column to the z
			// 690 row.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "cornertunnellayer1"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(639, 34, 699), new BlockPos(639, 34, 699), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_180).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// tunnellayer1 and tunnelmagma get 25% each, tunnelsoul and tunnellava 12.5% each, and
			// tunnelspike and dripstonetunnel 12.5% each.
			if (Math.random() < 0.5) {
				// The z 690 row cells use CLOCKWISE_90 and x values ending in 9, like the other
				// rows. Draws of 0.4 and 0.6 place tunnelmagma at 649, 690.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(649, 34, 690), new BlockPos(649, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(649, 34, 690), new BlockPos(649, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(649, 34, 690), new BlockPos(649, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(649, 34, 690), new BlockPos(649, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				// Draws of 0.9, 0.8 and 0.3 place tunnelspike at 649, 690.
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(649, 34, 690), new BlockPos(649, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(649, 34, 690), new BlockPos(649, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// tunnellayer1 and tunnellava get 25% each, tunnelsoul and tunnelmagma 12.5% each, and
			// tunnelspike and dripstonetunnel 12.5% each.
			if (Math.random() < 0.5) {
				// Cell 659, 690, just before the fixed junction at 669, 690.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(659, 34, 690), new BlockPos(659, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(659, 34, 690), new BlockPos(659, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(659, 34, 690), new BlockPos(659, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(659, 34, 690), new BlockPos(659, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(659, 34, 690), new BlockPos(659, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(659, 34, 690), new BlockPos(659, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Fixed 3waytunnellayer at 669, 690 turned CLOCKWISE_90, the centre of the z 690 row
			// between two random cells on each side.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "3waytunnellayer"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(669, 34, 690), new BlockPos(669, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
							level.f_46441_, 3);
				}
			}
			// tunnellayer1 and tunnelsoul get 25% each, tunnelmagma and tunnellava 12.5% each, and
			// dripstonetunnel and tunnelspike 12.5% each.
			if (Math.random() < 0.5) {
				// Cell 679, 690. Draws of 0.2 then 0.1 place tunnellayer1 here.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(679, 34, 690), new BlockPos(679, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(679, 34, 690), new BlockPos(679, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(679, 34, 690), new BlockPos(679, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(679, 34, 690), new BlockPos(679, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(679, 34, 690), new BlockPos(679, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(679, 34, 690), new BlockPos(679, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// tunnellayer1 and dripstonetunnel get 25% each, tunnellava and tunnelmagma 12.5%
			// each, and tunnelsoul and tunnelspike 12.5% each.
			if (Math.random() < 0.5) {
				// Cell 689, 690, the last random cell of the z 690 row before the altar corner.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(689, 34, 690), new BlockPos(689, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(689, 34, 690), new BlockPos(689, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(689, 34, 690), new BlockPos(689, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(689, 34, 690), new BlockPos(689, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(689, 34, 690), new BlockPos(689, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(689, 34, 690), new BlockPos(689, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.CLOCKWISE_90).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// The heroaltartunnel is placed only here, at 690, 690 with Rotation.NONE. It appears
			// nowhere else in either pass, so this is the only fixed piece that is unique to one
			// cell.
			if (world instanceof ServerLevel level) {
				StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "heroaltartunnel"));
				if (template != null) {
					template.m_230328_(level, new BlockPos(690, 34, 690), new BlockPos(690, 34, 690), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), level.f_46441_,
							3);
				}
			}
			// tunnellayer1 and tunnellava get 25% each, tunnelmagma and tunnelsoul 12.5% each, and
			// dripstonetunnel and tunnelspike 12.5% each.
			if (Math.random() < 0.5) {
				// The x 690 column's random cells at z 680 and 670 run after the altar is placed.
				// Their order among the placements therefore differs from the order of the first
				// pass.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 680), new BlockPos(690, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 680), new BlockPos(690, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 680), new BlockPos(690, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 680), new BlockPos(690, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(690, 34, 680), new BlockPos(690, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(690, 34, 680), new BlockPos(690, 34, 680), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// tunnellayer1 and tunnelmagma get 25% each, dripstonetunnel and tunnelsoul 12.5%
			// each, and tunnellava and tunnelspike 12.5% each. Across all sixteen random cells,
			// tunnellayer1 is always the first branch, so it is the one template fixed at 25%
			// everywhere.
			if (Math.random() < 0.5) {
				// Last random cell, 690, 670. It is adjacent in z to the fixed 3waytunnellayer at
				// 690, 660.
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellayer1"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 670), new BlockPos(690, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelmagma"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 670), new BlockPos(690, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (Math.random() < 0.5) {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "dripstonetunnel"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 670), new BlockPos(690, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				} else {
					if (world instanceof ServerLevel level) {
						StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelsoul"));
						if (template != null) {
							template.m_230328_(level, new BlockPos(690, 34, 670), new BlockPos(690, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									level.f_46441_, 3);
						}
					}
				}
			} else if (Math.random() < 0.5) {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnellava"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(690, 34, 670), new BlockPos(690, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			} else {
				if (world instanceof ServerLevel level) {
					StructureTemplate template = level.m_215082_().m_230359_(new ResourceLocation("abomination", "tunnelspike"));
					if (template != null) {
						template.m_230328_(level, new BlockPos(690, 34, 670), new BlockPos(690, 34, 670), new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
								level.f_46441_, 3);
					}
				}
			}
			// Applied last, after every placement, to the same victim. FEAR lasts 160 ticks, eight
			// seconds at 20 ticks per second, at amplifier 1, the second level, with both boolean
			// flags false as in the first effect. Because it comes last, an exception in any
			// placement above would leave this effect unapplied.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(AbominationModMobEffects.FEAR.get(), 160, 1, (false), (false)));
		}
	}
}
