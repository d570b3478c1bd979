// Stand-in for Fabric API's Event, written for this project: it works as Architectury's does.
package net.fabricmc.fabric.api.event;

public class Event<T> extends dev.architectury.event.Event<T> {
    public Event(Class<T> type) {
        super(type);
    }
}
