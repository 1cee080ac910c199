/*
 * Callback for the finished app list, passed as a raw List.
 */
package callback;

import java.util.List;

/**
 * Receives the app list (CommLockInfo rows) on the main thread.
 */
public interface AppListListener {
    void onAppsLoaded(List list);
}
