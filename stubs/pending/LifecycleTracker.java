// Stand-in for the Play-services activity-scoped listener tracker: tracked listeners are cancelled when the activity stops.
package pending;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public final class LifecycleTracker implements LifecycleEventObserver {
    private final ArrayList<ListenerEntry> entries = new ArrayList<>();

    public static LifecycleTracker of(LifecycleOwner owner) {
        LifecycleTracker tracker = new LifecycleTracker();
        owner.getLifecycle().addObserver(tracker);
        return tracker;
    }

    public void track(ListenerEntry entry) {
        entries.add(entry);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_STOP) {
            for (ListenerEntry entry : entries) entry.cancel();
            entries.clear();
        }
    }
}
