/*
 * Single shared registry that registers an object with the default EventBus only when its class or
 * a superclass declares a @Subscribe method.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Subscribes screens to the default EventBus.
 */
public class EventRegistry {
    private static final EventRegistry instance = new EventRegistry();

    public static EventRegistry getInstance() {
        return instance;
    }

    /**
     * An object without @Subscribe methods has nothing to receive and is not passed on, since the
     * bus refuses such a subscriber.
     */
    public void register(Object subscriber) {
        // Walks from the object's own class up to Object, because getDeclaredMethods does not
        // return inherited methods. The first annotated method found ends the search after a
        // single registration.
        for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    EventBus.getDefault().register(subscriber);
                    return;
                }
            }
        }
    }
}
