// Stand-in for Architectury's Event, written for this project: listeners called in order.
package dev.architectury.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private static final List<Event<?>> ALL = new ArrayList<>();

    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    protected Event(Class<T> type) {
        invoker = type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object result = method.getReturnType() == boolean.class ? true : null;
            try {
                for (T listener : listeners) {
                    result = method.invoke(listener, args);
                }
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            return result;
        }));
        ALL.add(this);
    }

    public static <T> Event<T> of(Class<T> type) {
        return new Event<>(type);
    }

    /** Drops the listeners of every event, for a new game start. */
    public static void clearAll() {
        ALL.forEach(event -> event.listeners.clear());
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
