/*
 * Sets default values for the event bus, listener list and event store, then registers a Listener
 * with the provider to run once the deferred value is ready.
 */
package app.events;

import bus.DefaultEventBus;
import bus.EventBus;

import defaults.DefaultCallbacks;

import deferred.DeferredValue;

import java.util.ArrayList;

import provider.DeferredProvider;

import store.EventStore;

public final class EventHub {
    public volatile EventBus eventBus;
    public final ArrayList listeners;
    /**
     * Volatile, so a store replaced on one thread is seen by readers on other threads.
     */
    public volatile EventStore store;

    public EventHub(DeferredProvider provider) {
        eventBus = new DefaultEventBus();
        listeners = new ArrayList();
        store = new DefaultCallbacks(15);
        Listener subscription = new Listener(this);
        ((DeferredValue) provider).whenReady(subscription);
    }

}
