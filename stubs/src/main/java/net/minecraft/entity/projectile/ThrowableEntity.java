// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public abstract class ThrowableEntity extends ProjectileEntity
{
	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, World world)
	{
		super(type, world);
	}

	/** Starts at the thrower's position, shot by the thrower. */
	protected ThrowableEntity(EntityType<? extends ThrowableEntity> type, LivingEntity shooter, World world)
	{
		this(type, world);
		func_70107_b(shooter.func_226277_ct_(), shooter.func_226278_cu_(), shooter.func_226281_cx_());
		func_212361_a(shooter);
	}
}
