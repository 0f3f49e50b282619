// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class CreeperEntity extends MonsterEntity
{
	public CreeperEntity(EntityType<? extends CreeperEntity> type, World world)
	{
		super(type, world);
	}
}
