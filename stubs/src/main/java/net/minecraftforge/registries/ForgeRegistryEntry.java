// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

/**
 * Holds one registry name, settable once.
 */
public abstract class ForgeRegistryEntry<V>
{
	private ResourceLocation registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(ResourceLocation name)
	{
		if(registryName != null)
			throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + registryName);
		registryName = name;
		return (V) this;
	}

	public final V setRegistryName(String name)
	{
		// Unlike Forge, a name without a namespace does not get the active mod's id here.
		return setRegistryName(new ResourceLocation(name));
	}

	public final V setRegistryName(String modID, String name)
	{
		return setRegistryName(new ResourceLocation(modID, name));
	}

	public final ResourceLocation getRegistryName()
	{
		return registryName;
	}
}
