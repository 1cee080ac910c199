// Stand-in for the remote-config SDK's realtime backoff record: until when no connection is tried.
package common;

import java.util.Date;

public final class BackoffMetadata {
    public final Date backoffEndTime;

    public BackoffMetadata(Date backoffEndTime) {
        this.backoffEndTime = backoffEndTime;
    }
}
