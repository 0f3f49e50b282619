// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.items;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler
{
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

	/** The host registers this capability itself, before any mod's. */
	public static void register()
	{
		CapabilityManager.INSTANCE.injectCapabilities(java.util.Collections.<Class<?>>singletonList(CapabilityItemHandler.class));
		CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>()
		{
			// This storage writes null and reads nothing; Forge's saves and restores each slot
			// through a list tag.
			@Override
			public INBT writeNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side)
			{
				return null;
			}

			@Override
			public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, Direction side, INBT nbt)
			{
			}
		}, () -> new ItemStackHandler(1));
	}
}
