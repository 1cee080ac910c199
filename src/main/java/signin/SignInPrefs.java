/*
 * Lazily creates one process-wide wrapper around a private SharedPreferences file, with a static
 * lock so that concurrent first calls still share a single instance.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.locks.ReentrantLock;

import checks.Preconditions;

public final class SignInPrefs {
    @Nullable
    public static SignInPrefs instance;
    @NonNull
    public static final ReentrantLock instanceLock = new ReentrantLock();
    @NonNull
    public final ReentrantLock lock = new ReentrantLock();
    @NonNull
    public final SharedPreferences prefs;

    public SignInPrefs(@NonNull Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    @NonNull
    public static SignInPrefs getInstance(@NonNull Context context) {
        // A null context is rejected before the lock is taken.
        Preconditions.checkNotNull(context);
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context keeps the singleton from holding an Activity; the
                // context passed on any later call is ignored.
                instance = new SignInPrefs(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }
}
