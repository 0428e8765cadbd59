// Stand-in for Forge's EventBus: static @SubscribeEvent methods get the events that their parameter takes, HIGHEST first.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus
{
	private final List<Method> handlers = new ArrayList<Method>();

	public void register(Class<?> target)
	{
		for (Method method : target.getDeclaredMethods())
		{
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && !handlers.contains(method))
			{
				method.setAccessible(true);
				handlers.add(method);
			}
		}
		handlers.sort(Comparator.comparing((Method method) -> method.getAnnotation(SubscribeEvent.class).priority()));
	}

	public void post(Object event)
	{
		for (Method method : handlers)
		{
			if (method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(null, event);
				}
				catch (ReflectiveOperationException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
	}
}
