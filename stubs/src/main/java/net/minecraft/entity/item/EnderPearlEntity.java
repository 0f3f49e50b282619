// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.item;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.world.World;

public class EnderPearlEntity extends ProjectileItemEntity
{
	public EnderPearlEntity(EntityType<? extends EnderPearlEntity> type, World world)
	{
		super(type, world);
	}

	/**
	 * Passes a null entity type, while Minecraft uses the ender pearl type.
	 */
	public EnderPearlEntity(World world, LivingEntity thrower)
	{
		super(null, thrower, world);
	}
}
