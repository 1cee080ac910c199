// Stand-in for the Play-services task returned by remote-config calls: a finished task whose
// listeners are delivered when flushed.
package pending;

import c2.h_2;
import c2.r_2;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingResult extends r_2 {
    public final List<ListenerEntry> listeners = new ArrayList<>();

    public PendingResult(Object result, Exception error) {
        super(result, error);
    }

    public void flushListeners() {
        List<ListenerEntry> entries;
        synchronized (listeners) {
            entries = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (ListenerEntry entry : entries) {
            entry.deliver(this);
        }
    }

    public void thenOnSuccess(Executor executor, h_2 continuation) {
        if (j()) executor.execute(() -> continuation.b(h()));
    }
}
