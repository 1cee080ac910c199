/*
 * onStartCommand goes foreground first, then runs loadApps on a new thread and stops this start
 * once it returns. loadApps is static and synchronized on the class, so it can also be called
 * directly, and two runs never interleave their reads and writes of the table.
 */
package com.app.lock.pattern.password.lock.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.IBinder;

import com.app.lock.pattern.password.lock.model.CommLockInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Brings the CommLockInfo table in line with the installed launchable apps on a worker thread,
 * then stops. SplashActivity starts it as a foreground service from O on.
 */
public class LoadAppListService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Foreground has to begin promptly after startForegroundService, so it happens before the
        // worker thread starts.
        startInForeground(this, 1);
        new Thread(() -> {
            loadApps(this);
            // stopSelf(startId) stops the service only if no later start has arrived, so a second
            // request keeps it alive until that request's own thread finishes.
            stopSelf(startId);
        }).start();
        // Not sticky: if the process dies during a load, the system does not restart the service
        // by itself.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Adds a row for each new launchable app, drops the rows of removed ones and keeps the lock
     * state of the rest. Returns the rows sorted by label, each with its ApplicationInfo.
     */
    public static synchronized List<CommLockInfo> loadApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Keyed by package, so an app with several launcher activities counts once. This app's own
        // package is left out, so it never appears in its own list.
        Map<String, ApplicationInfo> installed = new LinkedHashMap<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            ApplicationInfo app = info.activityInfo.applicationInfo;
            if (!app.packageName.equals(context.getPackageName())) {
                installed.put(app.packageName, app);
            }
        }
        List<CommLockInfo> apps = new ArrayList<>();
        for (CommLockInfo row : CommLockInfo.findAll(CommLockInfo.class)) {
            // remove both looks the package up and marks it handled, so the packages left in the
            // map afterwards are the ones with no row yet.
            ApplicationInfo app = installed.remove(row.getPackageName());
            if (app == null) {
                // A row whose package no longer has a launcher activity is deleted, and its lock
                // choice goes with it.
                row.delete();
            } else {
                row.setAppInfo(app);
                // The label is read fresh on every run instead of being taken from the row.
                row.setAppName(pm.getApplicationLabel(app).toString());
                apps.add(row);
            }
        }
        for (ApplicationInfo app : installed.values()) {
            CommLockInfo row = new CommLockInfo(app.packageName, pm.getApplicationLabel(app).toString(),
                    (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            row.save();
            row.setAppInfo(app);
            apps.add(row);
        }
        // Sorted by label ignoring case, so "app" comes before "Browser".
        Collections.sort(apps, (a, b) -> a.getAppName().compareToIgnoreCase(b.getAppName()));
        return apps;
    }

    /**
     * From O on a service started with startForegroundService must show a notification.
     */
    public static void startInForeground(Service service, int id) {
        // Below O nothing happens here, and the service runs as a plain started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = service.getSystemService(NotificationManager.class);
            // Creating a channel that already exists is allowed, so every start can call this
            // again.
            manager.createNotificationChannel(new NotificationChannel("app_lock", "App lock", NotificationManager.IMPORTANCE_LOW));
            // Each service passes its own id (1 here, 2 from LockService), so their notifications
            // do not replace each other.
            service.startForeground(id, new Notification.Builder(service, "app_lock")
                    .setSmallIcon(android.R.drawable.ic_lock_lock)
                    .setContentTitle("App lock is protecting your apps").build());
        }
    }
}
