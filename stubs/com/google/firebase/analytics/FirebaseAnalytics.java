// Stand-in for Firebase Analytics: no analytics backend here; events are accepted and not kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    public static FirebaseAnalytics getInstance(Context context) {
        return new FirebaseAnalytics();
    }

    /**
     * Events passed here are dropped, unlike Firebase Analytics, which records them.
     */
    public void logEvent(Bundle params, String name) {
    }
}
