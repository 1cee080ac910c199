/*
 * Walks the pattern screens end to end by drawing on their real pattern views with PatternInput
 * and following the intents each screen starts. start() checks that an intent targets the expected
 * screen, builds that screen from it and drains the started-activity queue, so a later next()
 * returns only what this screen started. next() always idles the main looper first, so work that
 * was posted there has already run. createPattern() and setQuestion() chain the splash,
 * pattern-creation and recovery-setup screens. Later tests build on the state these leave: the
 * gesture.key file in the files directory, the default preferences and the MyPreferences file.
 */
package com.app.lock.pattern.password.lock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.lock.pattern.password.lock.activities.lock.GestureCreateActivity;
import com.app.lock.pattern.password.lock.activities.lock.GestureSelfUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.InfoActivity;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoverSetActivity;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoveryActivity;
import com.app.lock.pattern.password.lock.activities.main.SplashActivity;
import com.app.lock.pattern.password.lock.activities.pwd.CreatePwdActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;
import com.app.lock.pattern.password.lock.services.LockService;
import com.app.lock.pattern.password.lock.widget.LockPatternView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.List;

import patternlock.DisplayMode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Create, confirm, unlock with, recover and change the pattern, drawn on the real views. */
@RunWith(RobolectricTestRunner.class)
public class PatternJobsTest extends FreshProcess {

    /**
     * The top row and then the right-middle cell, four cells in all, which is one more than the
     * three-cell drawing that is refused as too short.
     */
    private static final int[] PATTERN = {0, 1, 2, 5};

    private final Context app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Robolectric queues started intents app-wide: drop the ones started before this screen.
        while (next(activity) != null) {
        }
        return activity;
    }

    private static Intent next(Activity activity) {
        // Runs pending main-looper work first, so an activity started from posted work is already
        // in the queue.
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static TextView tip(Activity activity) {
        return activity.findViewById(R.id.lock_tip);
    }

    private File keyFile() {
        return new File(app.getFilesDir(), "gesture.key");
    }

    /**
     * Builds what the tests expect gesture.key to hold: one byte per cell index in drawing order,
     * hashed with SHA-1, so PATTERN hashes the bytes 0, 1, 2, 5.
     */
    private static byte[] sha1(int... cells) throws Exception {
        byte[] bytes = new byte[cells.length];
        for (int i = 0; i < cells.length; i++) {
            bytes[i] = (byte) cells[i];
        }
        return MessageDigest.getInstance("SHA-1").digest(bytes);
    }

    /** The intent SplashActivity starts on a fresh install (after Let's go, before any pattern). */
    private Intent splashRoute() {
        // Committed synchronously, so the flag is stored before SplashActivity reads preferences
        // during setup.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isfirst", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nine seconds of looper time covers any delay the splash waits before it starts its next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        return shadowOf(splash).getNextStartedActivity();
    }

    /** From the splash: draws PATTERN twice; returns CreatePwdActivity's next intent. */
    private Intent createPattern() {
        // start() asserts that the splash routed to CreatePwdActivity, so a changed splash route
        // fails here rather than later.
        CreatePwdActivity create = start(CreatePwdActivity.class, splashRoute());
        PatternInput.draw(create.lockPatternView, PATTERN);
        // The second identical drawing confirms the first, and the tests expect the key to be
        // saved at this point.
        PatternInput.draw(create.lockPatternView, PATTERN);
        return next(create);
    }

    /** Picks question 2, types answer and confirms. */
    private PasswordRecoverSetActivity setQuestion(Intent intent, String answer) {
        PasswordRecoverSetActivity set = start(PasswordRecoverSetActivity.class, intent);
        ((Spinner) set.findViewById(R.id.questionsSpinner)).setSelection(2);
        ((EditText) set.findViewById(R.id.answer)).setText(answer);
        // Lets the spinner's selection callback run before the click, so the screen sees question
        // 2 as chosen.
        idle();
        set.findViewById(R.id.confirmButton).performClick();
        return set;
    }

    private GestureSelfUnlockActivity selfUnlock() {
        Intent intent = new Intent(app, GestureSelfUnlockActivity.class);
        intent.putExtra("lock_package_name", "androidx.multidex");
        // Opened with this origin, a correct pattern leads to recovery setup while no question is
        // stored and to InfoActivity once one is, as savedPatternUnlocksTheApp shows.
        intent.putExtra("lock_from", "lock_from_lock_main_activity");
        return start(GestureSelfUnlockActivity.class, intent);
    }

    @Test
    public void createPatternSavesItAndOpensRecoverySetup() throws Exception {
        Intent intent = createPattern();
        assertEquals(PasswordRecoverSetActivity.class.getName(), intent.getComponent().getClassName());
        // The file must hold exactly the 20-byte SHA-1 digest of the cells and nothing more.
        assertArrayEquals(sha1(PATTERN), Files.readAllBytes(keyFile().toPath()));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        assertTrue(prefs.getBoolean("app_lock_state", false));
        // The default of true makes this fail unless is_lock was actually written as false.
        assertFalse(prefs.getBoolean("is_lock", true));
        List<Intent> services = shadowOf((Application) app).getAllStartedServices();
        // Only the most recently started service is checked, because earlier starts may also be in
        // the list.
        assertEquals(LockService.class.getName(), services.get(services.size() - 1).getComponent().getClassName());
    }

    @Test
    public void shortOrMismatchedDrawingsAreRefused() {
        CreatePwdActivity create = start(CreatePwdActivity.class, splashRoute());
        LockPatternView view = create.lockPatternView;
        // Three cells is below the minimum, so the tip shows the too-short message and the view
        // switches to Wrong.
        PatternInput.draw(view, 0, 1, 2);
        assertEquals(app.getString(R.string.pattern_too_short), tip(create).getText().toString());
        assertEquals(DisplayMode.Wrong, ReflectionHelpers.getField(view, "displayMode"));
        PatternInput.draw(view, PATTERN);
        assertEquals(app.getString(R.string.pattern_draw_again), tip(create).getText().toString());
        // A different four-cell drawing does not match the first one, so nothing is saved and no
        // screen starts.
        PatternInput.draw(view, 3, 4, 5, 8);
        assertEquals(app.getString(R.string.pattern_try_again), tip(create).getText().toString());
        assertNull(next(create));
        // length() is 0 for a missing file as well, so this holds whether or not the file exists
        // yet.
        assertFalse(keyFile().length() > 0);
        // The first drawing still stands: drawing it again saves it.
        PatternInput.draw(view, PATTERN);
        assertTrue(keyFile().length() > 0);
    }

    @Test
    public void recoveryQuestionIsStoredAndOpensHome() {
        Intent intent = createPattern();
        PasswordRecoverSetActivity empty = start(PasswordRecoverSetActivity.class, intent);
        // Confirming with no answer typed must only show a toast and keep the screen in place.
        empty.findViewById(R.id.confirmButton).performClick();
        assertEquals("Please select a question and write an answer", ShadowToast.getTextOfLatestToast());
        assertNull(next(empty));
        // setQuestion reuses the same intent to build a fresh recovery-setup screen.
        Intent home = next(setQuestion(intent, "Rex"));
        assertEquals(InfoActivity.class.getName(), home.getComponent().getClassName());
        SharedPreferences prefs = app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("is_password_set", false));
        assertEquals("Rex", prefs.getString("answer", null));
        // The spinner position is stored as the question number, which is 2 because setQuestion
        // picks position 2.
        assertEquals(2, prefs.getInt("question_number", 0));
    }

    @Test
    public void savedPatternUnlocksTheApp() {
        Intent recoverySet = createPattern();
        GestureSelfUnlockActivity before = selfUnlock();
        PatternInput.draw(before.patternView, PATTERN);
        // Before a recovery question exists, a correct pattern goes to recovery setup instead of
        // home.
        assertEquals(PasswordRecoverSetActivity.class.getName(), next(before).getComponent().getClassName());
        setQuestion(recoverySet, "Rex");

        GestureSelfUnlockActivity unlock = selfUnlock();
        // Cells 0, 3, 6, 7 are the left column and then the bottom-middle cell, which is not the
        // saved pattern.
        PatternInput.draw(unlock.patternView, 0, 3, 6, 7);
        assertNull(next(unlock));
        assertEquals(DisplayMode.Wrong, ReflectionHelpers.getField(unlock.patternView, "displayMode"));
        // The wrong drawing stays on the view until a delayed clear, which 500 ms of looper time
        // lets run.
        assertFalse(unlock.patternView.pattern.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(unlock.patternView.pattern.isEmpty());
        PatternInput.draw(unlock.patternView, PATTERN);
        assertEquals(InfoActivity.class.getName(), next(unlock).getComponent().getClassName());
        // The correct drawing opens InfoActivity and also finishes the lock screen.
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void recoveryWithTheRightAnswerLeadsToANewPattern() {
        setQuestion(createPattern(), "Rex");
        GestureSelfUnlockActivity unlock = selfUnlock();
        // The forgot-pattern link; start() below asserts that its intent targets
        // PasswordRecoveryActivity.
        unlock.findViewById(R.id.frgtpwd).performClick();
        Intent intent = next(unlock);
        PasswordRecoveryActivity recovery = start(PasswordRecoveryActivity.class, intent);
        ((Spinner) recovery.findViewById(R.id.questionsSpinner)).setSelection(2);
        EditText answer = recovery.findViewById(R.id.answer);
        // The stored answer is Rex, so Max for question 2 must only toast and must not navigate.
        answer.setText("Max");
        idle();
        recovery.findViewById(R.id.confirmButton).performClick();
        assertEquals("Your question and answer didn't matches", ShadowToast.getTextOfLatestToast());
        assertNull(next(recovery));
        // No idle is needed before this click, because the spinner selection made earlier still
        // stands.
        answer.setText("Rex");
        recovery.findViewById(R.id.confirmButton).performClick();
        assertEquals(CreatePwdActivity.class.getName(), next(recovery).getComponent().getClassName());
        // The default of true makes this fail unless the correct answer wrote is_password_set as
        // false.
        assertFalse(app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).getBoolean("is_password_set", true));
    }

    @Test
    public void changePatternSavesTheNewOneAndReturnsOk() throws Exception {
        createPattern();
        LockSettingActivity settings = Robolectric.buildActivity(LockSettingActivity.class).setup().get();
        settings.findViewById(R.id.lock_change_pwd).performClick();
        // Settings starts the change screen for a result, so its intent sits in the for-result
        // queue and not the plain one.
        Intent intent = shadowOf(settings).getNextStartedActivityForResult().intent;
        GestureCreateActivity change = start(GestureCreateActivity.class, intent);
        // The cells run bottom-left, centre, top-right and right-middle; drawn twice, this pattern
        // replaces PATTERN in gesture.key.
        PatternInput.draw(change.patternView, 6, 4, 2, 5);
        PatternInput.draw(change.patternView, 6, 4, 2, 5);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertTrue(change.isFinishing());
        assertArrayEquals(sha1(6, 4, 2, 5), Files.readAllBytes(keyFile().toPath()));
    }

    @Test
    public void aRecreatedChangeScreenKeepsTheFirstDrawing() throws Exception {
        createPattern();
        // Built without an intent, unlike the previous test, which started from the settings
        // screen.
        ActivityController<GestureCreateActivity> controller = Robolectric.buildActivity(GestureCreateActivity.class).setup();
        PatternInput.draw(controller.get().patternView, 6, 4, 2, 5);
        // recreate() destroys and rebuilds the activity, and the first drawing must survive it, so
        // the tip asks for the confirming drawing and one more drawing saves.
        GestureCreateActivity change = controller.recreate().get();
        assertEquals(change.getString(R.string.pattern_draw_again), tip(change).getText().toString());
        PatternInput.draw(change.patternView, 6, 4, 2, 5);
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertArrayEquals(sha1(6, 4, 2, 5), Files.readAllBytes(keyFile().toPath()));
    }
}
