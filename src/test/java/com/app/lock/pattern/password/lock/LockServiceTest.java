/*
 * Drives LockService under Robolectric by faking foreground switches and checking which activities
 * it starts. front() adds an ACTIVITY_RESUMED usage event for a package and advances the main
 * looper by 400 ms, and assertLockScreenFor() takes the next entry from the app-wide
 * started-activity queue and checks that it is the gesture lock screen for that package. The
 * @Before step registers Mail and Maps, loads the app list, marks only Mail locked, turns the
 * global lock switch on and only then starts the service. Every test therefore begins with a
 * running service and a locked Mail. unlock() sends the broadcast that reports Mail as unlocked at
 * the current time.
 */
package com.app.lock.pattern.password.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.data.LockStore;

import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;
import com.app.lock.pattern.password.lock.model.CommLockInfo;
import com.app.lock.pattern.password.lock.services.LoadAppListService;
import com.app.lock.pattern.password.lock.services.LockService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.crud.DataSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

/** LockService puts the lock screen in front of a locked app that comes to the front. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceTest extends FreshProcess {
    private static final String MAIL = "com.example.mail";
    private static final String MAPS = "com.example.maps";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Activities the service starts land in this queue, and each getNextStartedActivity call
     * removes one entry, so every assertion consumes what it checks.
     */
    private final ShadowApplication shadow = shadowOf(app);
    /**
     * Kept so the first test can check that the service stopped itself.
     */
    private ServiceController<LockService> service;

    @Before
    public void lockMailAndStart() {
        // Registered before loadApps runs, so the app list it builds includes both packages; the
        // lock flag is then set on Mail alone.
        HomeJobsTest.install(MAIL, "Mail", false);
        HomeJobsTest.install(MAPS, "Maps", false);
        LoadAppListService.loadApps(app);
        new LockStore(app).saveLockState(MAIL, true);
        // The global lock switch; the first test turns it off to make the service stop itself.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("app_lock_state", true).apply();
        // Started last, so the locked row and the switch are already in place when the service
        // begins.
        service = Robolectric.buildService(LockService.class).create().startCommand(0, 1);
    }

    private void front(String pkg) {
        shadowOf(app.getSystemService(UsageStatsManager.class))
                .addEvent(pkg, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        // Runs 400 ms of main-looper work so whatever the service posts there happens before the
        // caller checks the queue.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private void unlock() {
        // Always names Mail as the app just unlocked, with the current wall-clock time as the
        // unlock time.
        app.sendBroadcast(new Intent("UNLOCK_ACTION").putExtra("LOCK_SERVICE_LASTAPP", MAIL)
                .putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis()));
    }

    private void assertLockScreenFor(String pkg) {
        Intent lock = shadow.getNextStartedActivity();
        assertEquals(GestureUnlockActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(pkg, lock.getStringExtra("lock_package_name"));
        assertEquals("lock_from_finish", lock.getStringExtra("lock_from"));
    }

    @Test
    public void locksOnlyLockedAppAndNotRightAfterItsUnlockAndStopsWhenLockIsOff() {
        // Maps is not locked, so bringing it to the front starts nothing; Mail then gets the lock
        // screen.
        front(MAPS);
        assertNull(shadow.getNextStartedActivity());
        front(MAIL);
        assertLockScreenFor(MAIL);

        // This app's own package comes to the front before the unlock, as when the lock screen is
        // on top, and Mail coming back right after the unlock must not be locked again.
        front(app.getPackageName());
        unlock();
        front(MAIL);
        assertNull(shadow.getNextStartedActivity());

        // Turning the switch off must make the service call stopSelf within 400 ms of looper time.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("app_lock_state", false).apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void unlockedAppRelocksOnlyAfterTheChosenLockTime() throws InterruptedException {
        // Sets a 2000 ms relock delay: Mail reopened inside that window stays open, and after it
        // Mail locks again.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong(LockSettingActivity.LOCK_TIME_KEY, 2000L).apply();
        front(MAIL);
        assertLockScreenFor(MAIL);
        unlock();
        front(MAPS);
        front(MAIL);
        assertNull(shadow.getNextStartedActivity());

        front(MAPS);
        // 2100 ms is 100 ms past the 2000 ms delay set above, so the check that follows falls
        // outside the window.
        Thread.sleep(2100); // the service reads the wall clock, which the looper does not move
        front(MAIL);
        assertLockScreenFor(MAIL);
    }

    @Test
    public void appListServiceDropsRemovedAppsAddsNewOnesAndKeepsLocks() throws InterruptedException {
        // Maps is removed and Notes is added after the @Before load, so this second load has to
        // reconcile the rows that are already stored.
        shadowOf(app.getPackageManager()).deletePackage(MAPS);
        HomeJobsTest.install("com.example.notes", "Notes", false);
        LoadAppListService load = Robolectric.buildService(LoadAppListService.class).create().startCommand(0, 1).get();
        // Waits until the service stops itself, so the rows read below come from the finished
        // load.
        HomeJobsTest.await(() -> shadowOf(load).isStoppedBySelf());
        List<String> rows = new ArrayList<>();
        for (CommLockInfo row : DataSupport.findAll(CommLockInfo.class)) {
            rows.add(row.getPackageName() + (row.isLocked() ? " locked" : ""));
        }
        // Maps is gone, Mail keeps its lock and Notes is present unlocked; the comparison also
        // depends on the order in which findAll returns rows.
        assertEquals(Arrays.asList(MAIL + " locked", "com.example.notes"), rows);
    }
}
