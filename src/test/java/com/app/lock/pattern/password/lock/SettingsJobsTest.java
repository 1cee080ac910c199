/*
 * Covers screens outside the pattern flow: lock settings, the permission checklist, rating and the
 * exit screen. Each test builds its activity or service fresh and reads results from preferences,
 * the started-activity queues, toasts and dialogs. bringToFront() fakes a package coming to the
 * front through a usage event and 400 ms of looper time. nextLockScreen() takes the next entry
 * from the app-wide queue and asserts that anything found is the gesture lock screen. The relock
 * test seeds a locked row and the preference keys the running LockService uses, and the Condition
 * test changes the overlay and usage-access permissions between resumes to see when the checklist
 * closes itself.
 */
package com.app.lock.pattern.password.lock;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.pattern.password.lock.activities.lock.GestureCreateActivity;
import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.Condition;
import com.app.lock.pattern.password.lock.activities.main.ExitActivity;
import com.app.lock.pattern.password.lock.activities.main.RateMe;
import com.app.lock.pattern.password.lock.activities.main.Toast_diaplay_Activity_CustomToast;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;
import com.app.lock.pattern.password.lock.model.CommLockInfo;
import com.app.lock.pattern.password.lock.services.LockService;

import gesture.GestureKeyStore;
import pattern.GesturePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Lock settings, the permission checklist, rating and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends FreshProcess {
    private static final String APP = "com.example.mail";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    private void bringToFront(String packageName) {
        shadowOf(app.getSystemService(UsageStatsManager.class)).addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private Intent nextLockScreen() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Null means nothing was started, so only a non-null intent is checked.
        if (next != null) {
            assertEquals(GestureUnlockActivity.class.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    @Test
    public void chosenRelockTimeIsStoredAndKeepsAnUnlockedAppOpen() {
        // The lock row is written directly, because no app-list load runs in this test.
        CommLockInfo info = new CommLockInfo(APP, "Mail", false);
        info.setLocked(true);
        info.save();
        // Mail was unlocked just now (as the lock screen records it) and has been left since.
        prefs.edit().putBoolean("app_lock_state", true).putString("last_load_package_name", APP)
                .putLong("lock_curr_milliseconds", System.currentTimeMillis()).commit();
        // Started only after the commit, so the service sees Mail as unlocked just now.
        Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        bringToFront(APP);
        assertEquals(APP, nextLockScreen().getStringExtra("lock_package_name")); // default: relock at once

        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class).setup().get();
        RecyclerView list = settings.findViewById(R.id.lock_time_list);
        // Position 2 of the lock-time list must read 1 minute, so a reordered list fails here
        // before the click.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        assertEquals("1 minute", ((TextView) row.itemView.findViewById(R.id.item_time)).getText().toString());
        row.itemView.performClick();
        // One minute is stored as 60000 ms, and the -1 default makes a missing key fail.
        assertEquals(60000L, prefs.getLong("lock_apart_milliseconds", -1));
        assertEquals("1 minute", settings.lockTimeText.getText().toString());

        // Leaving Mail for another package and coming back inside the new 60-second window must
        // not start the lock screen.
        bringToFront("com.example.other");
        bringToFront(APP);
        assertNull(nextLockScreen());
    }

    @Test
    public void changingThePatternInSettingsSavesTheNewOne() {
        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class).setup().get();
        settings.findViewById(R.id.lock_change_pwd).performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        // The settings screen must use request code 3 for this call.
        assertEquals(3, started.requestCode);
        assertEquals(GestureCreateActivity.class.getName(), started.intent.getComponent().getClassName());

        GestureCreateActivity create = Robolectric.buildActivity(GestureCreateActivity.class, started.intent).setup().get();
        PatternInput.draw(create.patternView, 0, 1, 2, 5);
        // Runs the work the first drawing posted before the confirming drawing is made.
        shadowOf(Looper.getMainLooper()).idle();
        PatternInput.draw(create.patternView, 0, 1, 2, 5);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(create.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        // The points are read as (row, column): cells 0, 1, 2, 5 become (0,0), (0,1), (0,2),
        // (1,2).
        assertTrue(GestureKeyStore.verifyGesture(new ArrayList<>(Arrays.asList(GesturePoint.of(0, 0),
                GesturePoint.of(0, 1), GesturePoint.of(0, 2), GesturePoint.of(1, 2)))));
        // The transposed gesture, which is cells 0, 3, 6, 7, must not verify.
        assertFalse(GestureKeyStore.verifyGesture(new ArrayList<>(Arrays.asList(GesturePoint.of(0, 0),
                GesturePoint.of(1, 0), GesturePoint.of(2, 0), GesturePoint.of(2, 1)))));
    }

    private void usageAccess(int mode) {
        // Sets the usage-stats app op for this app's uid and package, which Condition checks when
        // it resumes.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void conditionClosesOnResumeOnlyOnceOverlayAndUsageAccessAreGranted() {
        // Both permissions start denied, so the checklist has to stay open.
        ShadowSettings.setCanDrawOverlays(false);
        usageAccess(AppOpsManager.MODE_DEFAULT);
        ActivityController<Condition> controller = Robolectric.buildActivity(Condition.class).setup();
        Condition condition = controller.get();
        assertFalse(condition.isFinishing());
        // The click starts the overlay settings page and then the toast-hint screen, so the two
        // calls below return the hint first and the settings intent second.
        condition.overlayPermissionView.performClick();
        Intent hint = shadowOf(condition).getNextStartedActivity(); // the latest first
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(condition).getNextStartedActivity().getAction());
        // The hint intent is replayed into the toast screen, which must finish itself within 3
        // seconds of looper time.
        Activity toast = Robolectric.buildActivity(Toast_diaplay_Activity_CustomToast.class, hint).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(toast.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        // With only the overlay granted, the resume moves the click listener from the overlay row
        // to the usage row, but the screen stays open.
        controller.pause().resume();
        assertFalse(condition.isFinishing());
        assertFalse(condition.overlayPermissionView.hasOnClickListeners());
        assertTrue(condition.allowView.hasOnClickListeners());
        condition.allowView.performClick();
        shadowOf(condition).getNextStartedActivity(); // the toast hint
        Intent usage = shadowOf(condition).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.getAction());
        // NO_HISTORY keeps the usage-access settings page out of the back stack once the user
        // leaves it.
        assertTrue((usage.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        // Each click starts exactly two activities, so a third one would show up here.
        assertNull(shadowOf(condition).getNextStartedActivity());

        usageAccess(AppOpsManager.MODE_ALLOWED);
        // With both permissions granted, this resume must finish Condition.
        controller.pause().resume();
        assertTrue(condition.isFinishing());
    }

    @Test
    public void rateMeWithoutStarsToastsAndWithFiveOpensTheStore() {
        RateMe rateMe = Robolectric.buildActivity(RateMe.class).setup().get();
        SharedPreferences rate = app.getSharedPreferences("myPrefs", 0);
        // The 0 default makes this fail unless opening RateMe wrote 1 to myPrefs.
        assertEquals(1, rate.getInt("rate", 0));
        // With no stars set, the button only shows a toast and keeps the screen open.
        rateMe.cleanNowButton.performClick();
        assertEquals("Please give us your valuble feedback", ShadowToast.getTextOfLatestToast());
        assertFalse(rateMe.isFinishing());

        // Five stars make the button open this package's store page with ACTION_VIEW, finish the
        // screen and set isRated.
        rateMe.ratingBar.setRating(5);
        rateMe.cleanNowButton.performClick();
        assertTrue(rateMe.isFinishing());
        Intent store = shadowOf(rateMe).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(rate.getBoolean("isRated", false));
    }

    @Test
    public void exitBackAsksAndYesFinishes() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Back does not finish the screen; it only shows a confirmation dialog.
        exit.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        assertFalse(exit.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the positive button's work run before the test checks that the screen is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
    }
}
