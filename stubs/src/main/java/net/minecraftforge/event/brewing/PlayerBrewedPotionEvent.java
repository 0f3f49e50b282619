// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.event.brewing;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerBrewedPotionEvent extends PlayerEvent
{
	private final ItemStack stack;

	public PlayerBrewedPotionEvent(PlayerEntity player, ItemStack stack)
	{
		super(player);
		this.stack = stack;
	}

	public ItemStack getStack()
	{
		return stack;
	}
}
