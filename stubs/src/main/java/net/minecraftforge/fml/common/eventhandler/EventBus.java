// Stand-in for Forge: calls the @SubscribeEvent methods of registered objects that take the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
  private final List<Object> listeners=new ArrayList<>();

  public void register(Object listener)
  {
    listeners.add(listener);
  }

  public void post(Object event)
  {
    for (Object listener : listeners)
    {
      call(listener, SubscribeEvent.class, event);
    }
  }

  // Calls each of the target's methods that carries the annotation and takes the event.
  public static void call(Object target, Class<? extends Annotation> annotation, Object event)
  {
    for (Method method : target.getClass().getMethods())
    {
      if (method.isAnnotationPresent(annotation) && method.getParameterCount()==1
          && method.getParameterTypes()[0].isInstance(event))
      {
        try
        {
          method.invoke(target, event);
        }
        catch (ReflectiveOperationException e)
        {
          throw new IllegalStateException(e);
        }
      }
    }
  }
}
