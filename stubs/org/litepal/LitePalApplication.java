// Stand-in for LitePal's LitePalApplication (library not served here): an Application that keeps
// its context for DataSupport's database.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        return context;
    }
}
