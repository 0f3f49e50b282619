// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;

public class NetworkHooks
{
	private static int windowId;

	/** Closes what the player has open, then makes the provider's container the open one. */
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier)
	{
		player.func_71053_j();
		windowId = windowId % 100 + 1;
		player.field_71070_bA = containerSupplier.createMenu(windowId, player.field_71071_by, player);
	}
}
