// Stand-in for the Firebase deferred component: tells the listener once the component is there.
package deferred;

import app.events.Listener;
import provider.DeferredProvider;

public interface DeferredValue extends DeferredProvider {
    void whenReady(Listener listener);
}
