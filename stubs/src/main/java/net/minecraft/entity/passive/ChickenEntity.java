// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ChickenEntity extends AnimalEntity
{
	public ChickenEntity(EntityType<? extends ChickenEntity> type, World world)
	{
		super(type, world);
	}
}
