/*
 * A single shared bus keeps its listeners in a copy-on-write list, so registering or unregistering
 * during post does not disturb a delivery already running.
 */
package com.ironsource.adqualitysdk.sdk.bidding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each message to every registered listener.
 */
public final class EventBus {

    private static final EventBus instance = new EventBus();

    private final List<EventMessage> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return instance;
    }

    public void register(EventMessage listener) {
        listeners.add(listener);
    }

    public void unregister(EventMessage listener) {
        listeners.remove(listener);
    }

    /**
     * Iterates a snapshot, so a listener added mid-delivery misses this message; a listener that
     * throws stops delivery to the ones after it.
     */
    public void post(Object message) {
        for (EventMessage listener : listeners) {
            listener.onMessage(message);
        }
    }
}
