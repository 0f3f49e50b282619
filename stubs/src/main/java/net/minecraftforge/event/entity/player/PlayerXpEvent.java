// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerXpEvent extends PlayerEvent
{
	public PlayerXpEvent(PlayerEntity player)
	{
		super(player);
	}

	@Cancelable
	public static class LevelChange extends PlayerXpEvent
	{
		/**
		 * levels is ignored, unlike Forge's getLevels.
		 */
		public LevelChange(PlayerEntity player, int levels)
		{
			super(player);
		}
	}
}
