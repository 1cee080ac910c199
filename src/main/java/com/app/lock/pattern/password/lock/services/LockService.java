/*
 * A main-thread Handler runs checkForeground every 300 ms once a start command arrives. Unlocks
 * arrive two ways, the UNLOCK_ACTION broadcast and the preferences the lock screen writes, and
 * both go through setUnlocked, which accepts only a newer time. The relock window runs from the
 * moment the unlocked app first leaves the front, kept in leftTime.
 */
package com.app.lock.pattern.password.lock.services;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;

import manager.LockInfoManager;

/**
 * Watches the foreground app through the usage events and puts the lock screen in front of a
 * locked app that comes to the front, unless it was unlocked and has not been away longer than
 * the relock time chosen in settings. Stops itself once "app_lock_state" is off.
 */
public class LockService extends Service {
    /**
     * Static, so other code can see whether an instance is alive; set in onCreate and cleared in
     * onDestroy.
     */
    public static boolean isRunning;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::checkForeground;
    private LockInfoManager lockInfoManager;
    private SharedPreferences preferences;
    /**
     * The package seen in front on the previous poll, so the lock check runs only when the front
     * app changes.
     */
    private String currentPackage;
    private String unlockedPackage;
    private long unlockTime;
    // When the unlocked app first went away after its unlock; 0 while it has not.
    private long leftTime;

    private final BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing time extra counts as now, so a broadcast without one still beats an older
            // unlock.
            setUnlocked(intent.getStringExtra("LOCK_SERVICE_LASTAPP"),
                    intent.getLongExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis()));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        LoadAppListService.startInForeground(this, 2);
        lockInfoManager = new LockInfoManager(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // An unlock from before this start counts as left at once.
        unlockedPackage = preferences.getString("last_load_package_name", null);
        unlockTime = preferences.getLong("lock_curr_milliseconds", 0L);
        // This starts the relock window at the unlock time. For example, with a 60000 ms delay, an
        // app unlocked two minutes before the restart locks again the next time it comes to the
        // front.
        leftTime = unlockTime;
        IntentFilter filter = new IntentFilter("UNLOCK_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(unlockReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Before Tiramisu the receiver is guarded by a permission name, so a sender must hold
            // that permission for its broadcast to be delivered.
            registerReceiver(unlockReceiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing any pending poll first keeps repeated start commands from stacking several poll
        // loops.
        handler.removeCallbacks(poll);
        handler.post(poll);
        // Sticky: the system restarts the service after killing it, and onCreate then reloads the
        // unlock from preferences.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRunning = false;
        handler.removeCallbacks(poll);
        unregisterReceiver(unlockReceiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void setUnlocked(String packageName, long time) {
        // Only a strictly newer time is taken, so the same unlock seen through both the broadcast
        // and preferences resets leftTime only once. A null package, or the default time 0,
        // changes nothing.
        if (packageName != null && time > unlockTime) {
            unlockedPackage = packageName;
            unlockTime = time;
            // 0 marks the unlocked app as not having left the front since this unlock.
            leftTime = 0;
        }
    }

    private void checkForeground() {
        // The switch is read on every poll, so turning the lock off ends the service within one
        // poll period.
        if (!preferences.getBoolean("app_lock_state", false)) {
            stopSelf();
            return;
        }
        // The lock screen stores the unlock before it sends UNLOCK_ACTION.
        setUnlocked(preferences.getString("last_load_package_name", null), preferences.getLong("lock_curr_milliseconds", 0L));
        String foreground = foregroundPackage();
        long now = System.currentTimeMillis();
        // A null foreground, meaning no resume in the last ten seconds, keeps the previous state;
        // so does the same app staying in front.
        if (foreground != null && !foreground.equals(currentPackage)) {
            // Only the unlocked app's first departure sets leftTime. Later switches keep it, so
            // the path A to B to A to C is measured from the first move from A to B.
            if (leftTime == 0 && currentPackage != null && currentPackage.equals(unlockedPackage)) {
                leftTime = now;
            }
            currentPackage = foreground;
            long relockTime = preferences.getLong(LockSettingActivity.LOCK_TIME_KEY, 0L);
            // Example with relock 30000 ms: an app that left 20 s ago gives 20000 < 30000 and
            // stays unlocked, while after 40 s it locks. With relock 0 the comparison is never
            // true, so an app that left always locks again.
            boolean unlocked = foreground.equals(unlockedPackage) && (leftTime == 0 || now - leftTime < relockTime);
            if (!unlocked && lockInfoManager.isLocked(foreground)) {
                Intent intent = new Intent(this, GestureUnlockActivity.class);
                // NEW_TASK is required to start an activity from a service context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes the lock screen the package to guard and how it was reached.
                intent.putExtra("lock_package_name", foreground);
                intent.putExtra("lock_from", "lock_from_finish");
                startActivity(intent);
            }
        }
        // Reposted at the end of every pass except the one that stops the service, so only one
        // callback is ever pending.
        handler.postDelayed(poll, 300);
    }

    /**
     * The package of the latest activity resumed in the last ten seconds, or null.
     */
    private String foregroundPackage() {
        UsageStatsManager manager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // A ten-second window ending just after now; the end is exclusive, so the + 1 keeps events
        // stamped exactly now.
        UsageEvents events = manager.queryEvents(now - 10000, now + 1);
        // A null result means no events could be read, and is treated like having no recent
        // resume.
        if (events == null) {
            return null;
        }
        // One Event object is reused, because getNextEvent fills in the object it is given.
        UsageEvents.Event event = new UsageEvents.Event();
        String packageName = null;
        long latest = 0;
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            // With >=, a later event that has an equal timestamp wins, so ties go to the last one
            // read.
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED && event.getTimeStamp() >= latest) {
                latest = event.getTimeStamp();
                packageName = event.getPackageName();
            }
        }
        return packageName;
    }
}
