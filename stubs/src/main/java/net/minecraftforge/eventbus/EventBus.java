// Stand-in for the host (Minecraft/Forge).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus
{
	private final List<Object[]> listeners = new ArrayList<>();

	@Override
	public void register(Object target)
	{
		boolean isClass = target instanceof Class;
		for(Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods())
		{
			if(!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if(method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
			Type param = method.getGenericParameterTypes()[0];
			Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
			if(generic instanceof ParameterizedType)
				generic = ((ParameterizedType) generic).getRawType();
			method.setAccessible(true);
			listeners.add(new Object[] {isClass ? null : target, method, generic});
		}
	}

	@Override
	public boolean post(Event event)
	{
		// Each matching listener runs in registration order, even after one cancels the event;
		// Forge sorts by priority and skips canceled events for listeners not marked
		// receiveCanceled.
		for(Object[] listener : new ArrayList<>(listeners))
		{
			Method method = (Method) listener[1];
			if(!method.getParameterTypes()[0].isInstance(event))
				continue;
			if(listener[2] != null && !(event instanceof GenericEvent && ((GenericEvent<?>) event).getGenericType().equals(listener[2])))
				continue;
			try
			{
				method.invoke(listener[0], event);
			}
			catch(InvocationTargetException e)
			{
				throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
			}
			catch(IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCancelable() && event.isCanceled();
	}
}
