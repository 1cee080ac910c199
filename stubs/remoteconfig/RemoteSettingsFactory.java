// Stand-in for the remote-config SDK's component: hands out the app's one RemoteSettings.
package remoteconfig;

import android.content.Context;

public final class RemoteSettingsFactory {
    public final Context context;
    private RemoteSettings settings;

    public RemoteSettingsFactory(Context context) {
        this.context = context;
    }

    public synchronized RemoteSettings getDefault() {
        if (settings == null) settings = new RemoteSettings(context);
        return settings;
    }
}
