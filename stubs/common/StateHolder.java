// Stand-in for the remote-config SDK's realtime connection state: there is no server here, so it never connects.
package common;

import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

public class StateHolder {
    public final MetadataStore metadataStore = new MetadataStore();
    public Object clock;
    public Object installations;
    public ScheduledExecutorService executor;

    public boolean shouldConnect() {
        return false;
    }

    public void retryLater() {
    }

    public static final class MetadataStore {
        public BackoffMetadata backoff = new BackoffMetadata(new Date(0L));

        public BackoffMetadata getBackoffMetadata() {
            return backoff;
        }
    }
}
