// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class SnowballEntity extends ProjectileItemEntity
{
	public SnowballEntity(EntityType<? extends SnowballEntity> type, World world)
	{
		super(type, world);
	}

	/**
	 * Passes a null entity type, while Minecraft uses the snowball type.
	 */
	public SnowballEntity(World world, LivingEntity thrower)
	{
		super(null, thrower, world);
	}
}
