// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class EggEntity extends ProjectileItemEntity
{
	public EggEntity(EntityType<? extends EggEntity> type, World world)
	{
		super(type, world);
	}

	/**
	 * Passes a null entity type, while Minecraft uses the egg type.
	 */
	public EggEntity(World world, LivingEntity thrower)
	{
		super(null, thrower, world);
	}
}
