// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class ProjectileItemEntity extends ThrowableEntity
{
	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, World world)
	{
		super(type, world);
	}

	public ProjectileItemEntity(EntityType<? extends ProjectileItemEntity> type, LivingEntity shooter, World world)
	{
		super(type, shooter, world);
	}
}
