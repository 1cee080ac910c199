// Stand-in for the measurement SDK's going-to-background step, run by ActionRunnable kind 14.
package measurement;

import gesture.PreferenceStore;

public final class BackgroundTransition {
    public PreferenceStore store;
    public long timestamp;
    public long elapsed;
}
