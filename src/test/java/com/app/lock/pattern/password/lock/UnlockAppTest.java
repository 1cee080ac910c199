/*
 * Robolectric tests of GestureUnlockActivity opened for a locked app. lockScreen installs and
 * loads a pretend mail app, marks it locked, saves a four-cell pattern and opens the screen;
 * PatternInput then draws on its pattern view. The right pattern must send one UNLOCK_ACTION
 * broadcast naming the app, record it as the last loaded package and finish the screen. A wrong
 * pattern must show the error tip and leave the screen open; from there, the forgot link and Back
 * are checked.
 */
package com.app.lock.pattern.password.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.data.LockStore;

import com.app.lock.pattern.password.lock.activities.lock.GestureUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoveryActivity;
import com.app.lock.pattern.password.lock.services.LoadAppListService;

import gesture.GestureKeyStore;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pattern.GesturePoint;

/** The lock screen LockService opens for a locked app, unlocked with the saved pattern. */
@RunWith(RobolectricTestRunner.class)
public class UnlockAppTest extends FreshProcess {
    private static final String MAIL = "com.example.mail";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can take the screen through pause, stop and destroy after unlocking.
     */
    private ActivityController<GestureUnlockActivity> controller;

    /** Cells 0, 1, 2, 5 saved as CreatePwdActivity saves them; the lock screen opened as LockService opens it. */
    private GestureUnlockActivity lockScreen() {
        // The app must be known before the screen opens, because the check at the end expects its
        // label, Mail, as the title.
        HomeJobsTest.install(MAIL, "Mail", false);
        LoadAppListService.loadApps(app);
        new LockStore(app).saveLockState(MAIL, true);
        // Points are given as row and column; in a grid three cells wide, cell = row × 3 + column,
        // so (1, 2) is 1 × 3 + 2 = 5, giving cells 0, 1, 2 and 5.
        new GestureKeyStore(app).saveGesture(Arrays.asList(GesturePoint.of(0, 0), GesturePoint.of(0, 1),
                GesturePoint.of(0, 2), GesturePoint.of(1, 2)));
        Intent intent = new Intent(app, GestureUnlockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("lock_package_name", MAIL).putExtra("lock_from", "lock_from_finish");
        controller = Robolectric.buildActivity(GestureUnlockActivity.class, intent).setup();
        GestureUnlockActivity lock = controller.get();
        // Runs the work the screen posted while starting, so its title is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Mail", lock.titleView.getText().toString());
        return lock;
    }

    private List<Intent> unlockBroadcasts() {
        // Only unlock broadcasts are counted; any other broadcasts the app sends are ignored.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "UNLOCK_ACTION".equals(i.getAction())).toList();
    }

    @Test
    public void rightPatternSendsUnlockAndFinishes() {
        GestureUnlockActivity lock = lockScreen();
        PatternInput.draw(lock.patternView, 0, 1, 2, 5);
        List<Intent> sent = unlockBroadcasts();
        assertEquals(1, sent.size());
        assertEquals(MAIL, sent.get(0).getStringExtra("LOCK_SERVICE_LASTAPP"));
        assertEquals(MAIL, PreferenceManager.getDefaultSharedPreferences(app).getString("last_load_package_name", null));
        assertTrue(lock.isFinishing());
        controller.pause().stop().destroy();
        // Once the screen is destroyed, the set read through
        // GestureUnlockActivity.remoteConfig.updateHandler must be empty, so nothing is left in it
        // after the screen is gone.
        assertTrue(((Set) GestureUnlockActivity.remoteConfig.updateHandler.u).isEmpty());
    }

    @Test
    public void wrongPatternShowsErrorThenForgotOpensRecoveryAndBackGoesHome() {
        GestureUnlockActivity lock = lockScreen();
        // Cells 0, 3, 6 and 7 differ from the saved 0, 1, 2 and 5, so no unlock is sent.
        PatternInput.draw(lock.patternView, 0, 3, 6, 7);
        assertEquals(lock.getString(R.string.password_error_count), lock.tipsView.getText().toString());
        assertTrue(unlockBroadcasts().isEmpty());
        assertFalse(lock.isFinishing());

        lock.moreText.performClick();
        assertEquals(PasswordRecoveryActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
        // Back from the lock screen goes to the home screen and finishes it rather than returning
        // to the locked app.
        lock.onBackPressed();
        assertTrue(shadowOf(lock).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(lock.isFinishing());
    }
}
