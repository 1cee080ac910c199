/*
 * Process-wide singleton that starts and stops services through a context assigned to its public
 * field; every method except isServiceRunning throws NullPointerException until that context is
 * set.
 */
package manager;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.core.content.ContextCompat;

import com.app.lock.pattern.password.lock.services.LockService;

/**
 * Starts and stops the app's services from the context the caller sets first.
 */
public final class LockManager {
    private static LockManager instance;
    public Context context;

    public static synchronized LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }

    public void startService(Class<?> service) {
        context.startService(new Intent(context, service));
    }

    public boolean isServiceRunning() {
        return LockService.isRunning;
    }

    /**
     * Starts the service as a foreground one, so it keeps running in the background.
     */
    public void enableLockImportant(Class<?> service) {
        // ContextCompat calls startForegroundService from Android 8.0 on and startService before
        // that; a service started this way must call startForeground soon after it starts.
        ContextCompat.startForegroundService(context, new Intent(context, service));
    }

    /**
     * Stops the lock service while "app_lock_state" is off.
     */
    public void manageLock() {
        // The preference is read afresh on each call and a missing key counts as off, so the
        // service is stopped; when the flag is on, nothing is started here.
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("app_lock_state", false)) {
            context.stopService(new Intent(context, LockService.class));
        }
    }
}
