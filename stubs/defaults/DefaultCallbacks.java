// Stand-in for the analytics SDK's default event store, chosen by kind.
package defaults;

import store.EventStore;

public final class DefaultCallbacks implements EventStore {
    public final int kind;

    public DefaultCallbacks(int kind) {
        this.kind = kind;
    }
}
