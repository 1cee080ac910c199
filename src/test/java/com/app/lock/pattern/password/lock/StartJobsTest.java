/*
 * Robolectric tests of the app's start. They cover SplashActivity1 on first and later launches,
 * its Terms and Privacy links online and offline, SplashActivity's timed route to pattern creation
 * or self-unlock with the services it starts, and the crash handler installed for the application.
 * The tests steer the app through keys in the default SharedPreferences ("isfirst", "is_lock",
 * "app_lock_state") and through the paused main looper's clock. They read back what was started
 * from Robolectric's shadows. splashRoute and startedServices are shared helpers; startedServices
 * drains the recorded queue, so each started service is reported once.
 */
package com.app.lock.pattern.password.lock;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.app.lock.pattern.password.lock.activities.lock.GestureSelfUnlockActivity;
import com.app.lock.pattern.password.lock.activities.main.SplashActivity;
import com.app.lock.pattern.password.lock.activities.main.SplashActivity1;
import com.app.lock.pattern.password.lock.activities.pwd.CreatePwdActivity;
import com.app.lock.pattern.password.lock.services.LoadAppListService;
import com.app.lock.pattern.password.lock.services.LockService;

import crash.CrashHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First launch, the splash screen's routing and the application's start. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest extends FreshProcess {
    /**
     * Robolectric hands each test a new application, so this is set again in freshProcess before
     * every test.
     */
    private Application app;
    /**
     * The default preferences, where the start flags the tests set and check are kept.
     */
    private SharedPreferences prefs;

    @Before
    public void freshProcess() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Builds the activity with the package's launcher intent, so SplashActivity1 starts as the
     * home-screen icon would start it. setup() takes it through create, start, resume and visible
     * before the test looks at it.
     */
    private SplashActivity1 launch() {
        return Robolectric.buildActivity(SplashActivity1.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    @Test
    public void firstLaunchShowsLetsGoTermsPrivacyAndLetsGoOpensSplash() {
        SplashActivity1 activity = launch();
        assertTrue(activity.letsGoLayout.isShown());
        assertEquals("Terms", activity.termsTextView.getText().toString());
        assertEquals("Privacy", activity.privacyTextView.getText().toString());
        assertTrue(activity.termsTextView.isShown() && activity.privacyTextView.isShown());
        // Nothing may be started before the tap: on first launch the screen waits for the user.
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.letsGoLayout.performClick();
        // The tap stores isfirst as false, which is the state secondLaunchGoesStraightToSplash
        // writes by hand to skip the Let's Go screen.
        assertFalse(prefs.getBoolean("isfirst", true));
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsOnlineOpensPageDialogAndOfflineToasts() {
        SplashActivity1 activity = launch();
        activity.termsTextView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The page is found by searching the dialog's decor view for the first WebView, and only
        // the end of its last loaded URL is checked.
        WebView page = findWebView(dialog.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("terms-and-conditions.html"));
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs whatever the Close click posted to the main looper before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // A null active network makes the device look offline to ConnectivityManager callers.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.termsTextView.performClick();
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        // Offline, the tap only toasts: the latest dialog is still the closed one from the online
        // tap, so no new dialog was made.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    /**
     * Depth-first search in child order; returns the first WebView met, or null when the tree
     * holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void secondLaunchGoesStraightToSplash() {
        prefs.edit().putBoolean("isfirst", false).commit();
        SplashActivity1 activity = launch();
        // With isfirst already false, the Let's Go layout stays hidden and SplashActivity is
        // started without a tap.
        assertFalse(activity.letsGoLayout.isShown());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private Intent splashRoute() {
        prefs.edit().putBoolean("isfirst", false).commit();
        // The start time is taken before setup(), so the wait below is counted from the screen's
        // start even if building it moves the clock.
        long start = SystemClock.uptimeMillis();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The route waits 8.6 s from the start of the screen (the fade timer runs meanwhile).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 8500 - SystemClock.uptimeMillis()));
        // At 8.5 s after the start nothing is routed yet; 200 ms more brings the clock to 8.7 s,
        // past the 8.6 s route time, so exactly one route must follow.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The application's fullScreenAd is still null when the route is taken.
        assertNull(((LockApplication) app).fullScreenAd);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private List<String> startedServices() {
        List<String> services = new ArrayList<>();
        // getNextStartedService removes each intent it returns, so the loop ends on null once the
        // queue is empty, and a later call sees only newer starts.
        for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(s.getComponent().getClassName());
        }
        return services;
    }

    @Test
    public void splashRoutesFreshInstallToCreatePattern() {
        // With no extra flags set, the route leads to pattern creation. LoadAppListService is
        // started, but LockService is not, since nothing is locked yet.
        assertEquals(CreatePwdActivity.class.getName(), splashRoute().getComponent().getClassName());
        List<String> services = startedServices();
        assertTrue(services.contains(LoadAppListService.class.getName()));
        assertFalse(services.contains(LockService.class.getName()));
    }

    @Test
    public void splashLeftBeforeItsRouteOpensNothing() {
        prefs.edit().putBoolean("isfirst", false).commit();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // The screen is left and destroyed well before its route time; 9 s is past the 8.6 s
        // route, so a route still pending would have fired by then.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void splashRoutesInstalledPatternToSelfUnlock() {
        // is_lock false together with app_lock_state true stands for an installed pattern, which
        // sends the route to the self-unlock screen and starts LockService.
        prefs.edit().putBoolean("is_lock", false).putBoolean("app_lock_state", true).commit();
        Intent next = splashRoute();
        assertEquals(GestureSelfUnlockActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lock_from_lock_main_activity", next.getStringExtra("lock_from"));
        assertTrue(startedServices().contains(LockService.class.getName()));
    }

    @Test
    public void uncaughtExceptionLeavesCrashLog() throws Exception {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // The application must have installed CrashHandler as the process default handler before
        // any test code runs.
        assertTrue(handler instanceof CrashHandler);
        // Hand on to a recorder instead of whatever handler the test JVM had.
        Field previous = CrashHandler.class.getDeclaredField("previous");
        previous.setAccessible(true);
        Object before = previous.get(handler);
        List<Throwable> handedOn = new ArrayList<>();
        // The swapped-in handler records what CrashHandler passes on, so the test can check it is
        // handed on exactly once and unchanged.
        previous.set(handler, (Thread.UncaughtExceptionHandler) (t, e) -> handedOn.add(e));
        RuntimeException crash = new RuntimeException("boom in test");
        try {
            handler.uncaughtException(Thread.currentThread(), crash);
        } finally {
            // Put back in finally, so the JVM's own handler is restored even if uncaughtException
            // throws.
            previous.set(handler, before);
        }
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
        // listFiles gives null when the crashReports folder was never made, and reading length
        // then fails the test with an exception.
        File[] logs = new File(app.getCacheDir(), "crashReports").listFiles();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().endsWith("_crash.txt"));
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("boom in test"));
    }
}
