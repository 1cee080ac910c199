// Stand-in for the analytics connector's event listener: receives an event's parameters.
package analyticsevents;

import android.os.Bundle;

public interface BundleListener {
    void onAnalyticsEvent(Bundle bundle);
}
