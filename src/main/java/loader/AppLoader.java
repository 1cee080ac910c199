/*
 * Runs LoadAppListService.loadApps on the shared AsyncTask thread pool and posts the copied result
 * to the main looper.
 */
package loader;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import callback.AppListListener;

import com.app.lock.pattern.password.lock.services.LoadAppListService;

import java.util.ArrayList;

/**
 * Loads the app list off the main thread and hands it to the listener on the main thread. The
 * last list delivered stays in apps for the search.
 */
public final class AppLoader {
    public final Context context;
    public final AppListListener listener;
    /**
     * Empty until the first load completes, so an earlier search finds nothing; each load replaces
     * the list rather than adding to it.
     */
    public ArrayList apps = new ArrayList();

    public AppLoader(Context context, AppListListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            ArrayList list = new ArrayList(LoadAppListService.loadApps(context));
            new Handler(Looper.getMainLooper()).post(() -> {
                // Assigned on the main thread just before the listener runs, so the listener and
                // later searches see the same list.
                apps = list;
                listener.onAppsLoaded(list);
            });
        });
    }

    public void refresh() {
        load();
    }
}
