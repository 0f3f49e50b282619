// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ProjectileEntity extends Entity
{
	private Entity shooter;

	public ProjectileEntity(EntityType<? extends ProjectileEntity> type, World world)
	{
		super(type, world);
	}

	public void func_212361_a(Entity shooter)
	{
		this.shooter = shooter;
	}

	/** The entity that shot this, or null. */
	public Entity func_234616_v_()
	{
		return shooter;
	}
}
