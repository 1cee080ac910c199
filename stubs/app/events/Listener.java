// Stand-in for an SDK's deferred-component subscriber: it keeps the hub it was made for.
package app.events;

public final class Listener {
    public final EventHub hub;

    public Listener(EventHub hub) {
        this.hub = hub;
    }
}
