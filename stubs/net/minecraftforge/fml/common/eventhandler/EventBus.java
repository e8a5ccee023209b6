// Stand-in for Forge 1.12.2's EventBus: calls an object's @SubscribeEvent methods for posted events.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Keeps handlers in registration order, each target's methods sorted by name, and calls every
 * matching handler even after the event is canceled; Forge instead orders handlers by priority and
 * skips those not marked to receive canceled events.
 */
public class EventBus {
    private final List<Object> targets = new ArrayList<>();
    private final List<Object[]> handlers = new ArrayList<>(); // {target, method}

    public void register(Object target) {
        for (Object known : targets) {
            if (known == target) {
                return;
            }
        }
        targets.add(target);
        Method[] methods = target.getClass().getMethods();
        // getMethods() has no fixed order; sort so calls are the same on every run.
        Arrays.sort(methods, Comparator.comparing(Method::getName));
        for (Method method : methods) {
            Class<?>[] params = method.getParameterTypes();
            if (method.isAnnotationPresent(SubscribeEvent.class) && params.length == 1
                    && Event.class.isAssignableFrom(params[0])) {
                method.setAccessible(true); // public methods of non-public classes
                handlers.add(new Object[] {target, method});
            }
        }
    }

    public boolean post(Event event) {
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (!method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                continue;
            }
            try {
                method.invoke(handler[0], event);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
