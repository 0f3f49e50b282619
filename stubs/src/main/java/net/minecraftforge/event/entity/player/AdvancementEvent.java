// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

/** Forge also carries the Advancement, which mctcg never reads. */
public class AdvancementEvent extends PlayerEvent
{
	public AdvancementEvent(PlayerEntity player)
	{
		super(player);
	}
}
