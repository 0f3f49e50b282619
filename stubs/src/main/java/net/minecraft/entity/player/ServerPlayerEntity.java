// Stand-in for the host (Minecraft 1.16.5 / Forge 36): only what mctcg calls.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity
{
	public ServerPlayerEntity(World world)
	{
		super(world);
	}
}
