// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class TropicalFishEntity extends LivingEntity
{
	public TropicalFishEntity(EntityType<? extends TropicalFishEntity> type, World world)
	{
		super(type, world);
	}
}
