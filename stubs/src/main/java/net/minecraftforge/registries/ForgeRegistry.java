// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * Maps names to entries in insertion order; unlike Forge's registry, it assigns no numeric ids and
 * has no default value.
 */
public class ForgeRegistry<V extends ForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
	private final Class<V> type;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	public ForgeRegistry(Class<V> type)
	{
		this.type = type;
	}

	@Override
	public void register(V value)
	{
		if(value.getRegistryName() == null)
			throw new IllegalStateException("Can't use a null-name for the registry, object " + value);
		if(entries.containsKey(value.getRegistryName()))
			throw new IllegalStateException("Duplicate registration " + value.getRegistryName());
		entries.put(value.getRegistryName(), value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values)
	{
		for(V value : values)
			register(value);
	}

	@Override
	public V getValue(ResourceLocation key)
	{
		return entries.get(key);
	}

	@Override
	public Collection<V> getValues()
	{
		return entries.values();
	}

	@Override
	public Class<V> getRegistrySuperType()
	{
		return type;
	}
}
