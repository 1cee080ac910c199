/*
 * Filters AppLoader.apps by name on a background thread and delivers the matches, in list order,
 * to a ListCallback on the main thread.
 */
package loader;

import android.os.AsyncTask;

import com.app.lock.pattern.password.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lists.ListCallback;

/**
 * Picks the loaded apps whose name contains the query, ignoring case, and reports them.
 */
public final class SearchTask extends AsyncTask<String, Void, List> {
    public final AppLoader loader;
    public final ListCallback callback;

    public SearchTask(AppLoader loader, ListCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    protected List doInBackground(String... query) {
        // Only the first argument is used, and Locale.ROOT keeps lowercasing independent of the
        // device language; an empty query matches every app, and "MA" keeps Mail and Maps but
        // drops Phone.
        String text = query[0].toLowerCase(Locale.ROOT);
        List result = new ArrayList();
        for (Object app : loader.apps) {
            // Every element of apps must be a CommLockInfo, or this cast throws.
            if (((CommLockInfo) app).getAppName().toLowerCase(Locale.ROOT).contains(text)) {
                result.add(app);
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(List result) {
        callback.onResults(result);
    }
}
