// Stand-in for the crash-reporting SDK's crash task: no reporting service here, so the crash is written to logcat.
package crash;

import android.util.Log;

import java.util.concurrent.Callable;

import settings.SettingsSource;

public final class UncaughtExceptionTask implements Callable<Object> {
    public final long timestamp;
    public final Throwable ex;
    public final Thread thread;

    public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable ex, Thread thread, SettingsSource settings) {
        this.timestamp = timestamp;
        this.ex = ex;
        this.thread = thread;
    }

    @Override
    public Object call() {
        // Only logs to logcat; Crashlytics would persist a crash report for upload.
        Log.e("FirebaseCrashlytics", "Crash at " + timestamp + " on thread " + thread.getName(), ex);
        return null;
    }
}
