// Stand-in for the host (Minecraft/Forge).
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity
{
	public ServerPlayerEntity(World world)
	{
		super(world);
	}
}
