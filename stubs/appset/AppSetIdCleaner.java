// Stand-in for the app set ID SDK's expiry task: ActionRunnable kind 13 clears the stored id from this context's preferences.
package appset;

import android.content.Context;

public final class AppSetIdCleaner {
    public Context context;
}
