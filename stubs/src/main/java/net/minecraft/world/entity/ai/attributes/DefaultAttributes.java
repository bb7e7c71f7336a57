// Stand-in of Minecraft (not the real library): Minecraft's attribute sets by entity type (vanilla ones, plus the mods' from EntityAttributeCreationEvent).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

	static {
		standinPut(EntityType.f_20532_, Player.m_36340_().m_22265_());
		standinPut(EntityType.f_20529_, LivingEntity.m_21183_().m_22265_());
		AttributeSupplier mob = Mob.m_21552_().m_22265_(), monster = Monster.m_33035_().m_22265_();
		for (EntityType<?> t : new EntityType<?>[]{EntityType.f_20510_, EntityType.f_20557_, EntityType.f_20520_, EntityType.f_20555_, EntityType.f_20457_,
				EntityType.f_20556_, EntityType.f_20519_})
			standinPut(t, mob);
		for (EntityType<?> t : new EntityType<?>[]{EntityType.f_20558_, EntityType.f_20568_, EntityType.f_20513_, EntityType.f_20493_})
			standinPut(t, monster);
	}

	@Nullable
	public static AttributeSupplier m_22297_(EntityType<?> type) {
		return SUPPLIERS.get(type);
	}

	/**
	 * Unlike Minecraft's fixed map, this stub's table can be changed at any time; a later put
	 * replaces the earlier supplier.
	 */
	public static void standinPut(EntityType<?> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
