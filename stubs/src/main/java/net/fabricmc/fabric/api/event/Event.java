// Stands in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();

    public void register(T listener) {
        listeners.add(listener);
    }

    // The stand-in game calls these in order, and empties the list at each start.
    public List<T> listeners() {
        return listeners;
    }
}
