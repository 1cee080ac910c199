// Stand-in for the analytics connector: no analytics backend here, so events are accepted and nothing is kept.
package connector;

import android.os.Bundle;

public final class DefaultEventConnector {
    public void sendEvent(String origin, Bundle params, String name) {
    }
}
