// Stand-in for the measurement SDK's service: no measurement backend, so events are logged to logcat and not kept.
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.ads.y3_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public final FeatureFlags config = new FeatureFlags();
    public final Preferences preferences = new Preferences();
    public final EventLogger eventLogger = new EventLogger();
    public y3_2 engagementTracker;
    public boolean backgrounded;

    // Work here runs on whichever thread calls; there is no worker thread to check.
    public void ensureWorkerThread() {
    }

    public MeasurementLogger getLogger() {
        return logger;
    }

    public FeatureFlags getConfig() {
        return config;
    }

    public Preferences getPreferences() {
        return preferences;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }

    public static final class Preferences {
        public final AtomicBoolean inBackground = new AtomicBoolean();
    }

    public final class EventLogger {
        public void logEvent(long timestamp, Bundle params, String origin, String name) {
            logger.debugLog.logTwoArgs(name, "Event not sent, no backend", timestamp);
        }
    }
}
