// Stand-in for an AdMob SDK internal ad loader: its B reports timings and errors to the SDK,
// which is absent here, so the reports go nowhere.
package com.google.android.gms.ads.internal;

public class zzi {
    public final Reporter B = new Reporter();

    public static final class Reporter {
        public void d(int event, long elapsedMillis) {
        }

        public void e(int code, long elapsedMillis, Object extra, Object request, String message) {
        }
    }
}
