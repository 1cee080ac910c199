// Stand-in for the remote-config SDK's client: values come from the defaults put into
// defaultsCache; there is no server, so every fetch ends in a failure.
package remoteconfig;

import android.content.Context;
import com.google.android.gms.internal.ads.hw;
import configdata.ConfigSnapshot;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import pending.PendingResult;
import settings.FetchSettings;

public final class RemoteSettings {
    public final Context context;
    public final DefaultsCache defaultsCache = new DefaultsCache();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "remote-settings");
        thread.setDaemon(true);
        return thread;
    });
    public final hw updateHandler = new hw();
    public volatile FetchSettings settings;

    public RemoteSettings(Context context) {
        this.context = context;
    }

    public PendingResult fetchLatest() {
        return new PendingResult(null, new IOException("No remote config server to fetch from"));
    }

    public String bannerAdsSetting() {
        ConfigSnapshot defaults = defaultsCache.snapshot;
        return defaults == null ? "" : defaults.configs.optString("banner_ads", "");
    }

    public static final class DefaultsCache {
        public volatile ConfigSnapshot snapshot;

        /**
         * The returned task is already finished, whereas the library's defaults cache completes
         * its task only after storing the values.
         */
        public PendingResult put(ConfigSnapshot snapshot) {
            this.snapshot = snapshot;
            return new PendingResult(snapshot, null);
        }
    }
}
