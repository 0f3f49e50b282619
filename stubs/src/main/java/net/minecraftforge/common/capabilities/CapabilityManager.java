// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CapabilityManager
{
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	private final Map<String, Capability<?>> providers = new HashMap<>();
	private final List<Field> targets = new ArrayList<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory)
	{
		if(providers.containsKey(type.getName()))
			throw new IllegalArgumentException("Cannot register a capability implementation multiple times : " + type.getName());
		providers.put(type.getName(), new Capability<>(type.getName(), storage, factory));
		for(Field field : targets)
			inject(field);
	}

	/** Fills the static @CapabilityInject fields of these classes, now and when their capability is registered. */
	public void injectCapabilities(List<Class<?>> classes)
	{
		// Only annotated fields are filled here; the host also calls annotated methods with the
		// capability.
		for(Class<?> c : classes)
			for(Field field : c.getDeclaredFields())
				if(field.isAnnotationPresent(CapabilityInject.class))
				{
					targets.add(field);
					inject(field);
				}
	}

	private void inject(Field field)
	{
		Capability<?> cap = providers.get(field.getAnnotation(CapabilityInject.class).value().getName());
		if(cap == null)
			return;
		try
		{
			field.setAccessible(true);
			field.set(null, cap);
		}
		catch(IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}
}
