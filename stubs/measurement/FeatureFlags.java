// Stand-in for the measurement SDK's config: no remote config here, so a flag is on only once added to enabled.
package measurement;

import java.util.HashSet;

public final class FeatureFlags {
    public static final String LOG_BACKGROUND_TIMESTAMP = "log_background_timestamp";
    public final HashSet<String> enabled = new HashSet<>();
    public boolean paused;

    public boolean isPaused() {
        return paused;
    }

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
