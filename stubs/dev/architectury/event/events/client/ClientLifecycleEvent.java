// Stand-in for Architectury's ClientLifecycleEvent, written for this project.
package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import net.minecraft.class_310;

public interface ClientLifecycleEvent {
    Event<ClientState> CLIENT_SETUP = Event.of(ClientState.class);

    interface ClientState {
        void stateChanged(class_310 client);
    }
}
