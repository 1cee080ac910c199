// Stand-in for the remote-config SDK's background job; kind 2 applies the fetch settings.
package jobs;

import java.util.concurrent.Callable;
import remoteconfig.RemoteSettings;
import settings.FetchSettings;

public final class ConfigJob implements Callable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ConfigJob(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public Object call() {
        if (kind == 2) ((RemoteSettings) target).settings = (FetchSettings) arg;
        return null;
    }
}
