// Stand-in for the host (Minecraft/Forge).
package net.minecraft.util;

public class RegistryKey<T>
{
	public final ResourceLocation location;

	public RegistryKey(ResourceLocation location)
	{
		this.location = location;
	}
}
