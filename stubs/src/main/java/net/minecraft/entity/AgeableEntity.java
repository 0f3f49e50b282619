// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class AgeableEntity extends LivingEntity
{
	private int growingAge;

	public AgeableEntity(EntityType<? extends AgeableEntity> type, World world)
	{
		super(type, world);
	}

	/**
	 * Only stores the age here; Minecraft also updates the baby flag when the age changes sign.
	 */
	public void func_70873_a(int age)
	{
		growingAge = age;
	}
}
