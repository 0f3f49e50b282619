// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity;

import java.util.function.BiFunction;

import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.world.World;

/**
 * Takes only a factory, unlike the host's constructor.
 */
public class EntityType<T extends Entity>
{
	public static final EntityType<ChickenEntity> field_200795_i = new EntityType<>(ChickenEntity::new);

	private final BiFunction<EntityType<T>, World, T> factory;

	public EntityType(BiFunction<EntityType<T>, World, T> factory)
	{
		this.factory = factory;
	}

	public T func_200721_a(World world)
	{
		return factory.apply(this, world);
	}
}
