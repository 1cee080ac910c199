/*
 * Exercises the home screen and the app list against packages installed into Robolectric's package
 * manager. install adds launchable apps, await pumps the main looper while background loading
 * finishes, and started pops the next activity a screen launched. Tests drain the queue of started
 * activities before clicking, so each assertion sees only what the click started. Locks are
 * checked in the database through LockInfoManager, both right after a tap and after a new
 * MainActivity reloads the list.
 */
package com.app.lock.pattern.password.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners2.UserAppListFragment;
import app.ui.AppViewHolder;

import com.app.lock.pattern.password.lock.activities.main.Condition;
import com.app.lock.pattern.password.lock.activities.main.InfoActivity;
import com.app.lock.pattern.password.lock.activities.main.MainActivity;
import com.app.lock.pattern.password.lock.activities.main.RateMe;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;
import com.app.lock.pattern.password.lock.activities.setting.LockSettingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import manager.LockInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/** The home screen and the app list, on launchable apps installed in the test. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends FreshProcess {

    /** Installs a package with a MAIN/LAUNCHER activity, as a launcher finds it. */
    static void install(String pkg, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // The system flag decides which count a package falls into: two plain apps and one system
        // app show as 2 and 1 in the first test.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        // Without this MAIN/LAUNCHER filter, the package would not turn up in launcher queries.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Lets worker threads finish and runs what they post to the main thread. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 seconds: the sleep gives pool threads time to finish
        // and idle runs what they posted, such as AppLoader's result; the final assert fails the
        // test on timeout.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String started(ShadowActivity shadow) {
        // Returns the oldest started activity not yet read; with none, it throws
        // NullPointerException and the test fails.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    private static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the overlay permission and allows the usage-stats app op for this app's uid; the
        // test that skips this gets Condition instead of a lock.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    private static MainActivity openList() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // fragments is set once the list has loaded; the extra idle runs anything posted after
        // that.
        await(() -> main.fragments != null);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static AppViewHolder userRow(MainActivity main) {
        // Index 1 is the user-app tab; the holder is null if row 0 has not been laid out.
        RecyclerView list = ((UserAppListFragment) main.fragments.get(1)).recyclerView;
        return (AppViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void homeCountsAppsRoutesAndLeavesOnSecondBack() throws InterruptedException {
        install("com.example.mail", "Mail", false);
        install("com.example.maps", "Maps", false);
        install("com.example.phone", "Phone", true);
        InfoActivity home = Robolectric.buildActivity(InfoActivity.class).setup().get();
        await(() -> "2".contentEquals(home.userAppsNumber.getText()));
        assertEquals("1", home.sysAppsNumber.getText().toString());

        ShadowActivity shadow = shadowOf(home);
        // Drains launches made during startup, so started() next returns the click's target.
        while (shadow.getNextStartedActivity() != null) { }
        home.appsListLayout.performClick();
        assertEquals(MainActivity.class.getName(), started(shadow));
        home.wallLayout.performClick();
        assertEquals(ThemeActivity.class.getName(), started(shadow));
        home.settingsLayout.performClick();
        assertEquals(LockSettingActivity.class.getName(), started(shadow));

        // The flag is static and outlives the activity, so it is reset to make this press count as
        // the first.
        InfoActivity.backPressedOnce = false;
        home.onBackPressed();
        assertEquals("press again to exit app", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // The second press starts a HOME-category intent and finishes the activity.
        assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }

    @Test
    public void tapOnUserAppLocksItAndTheLockSurvivesAReload() throws InterruptedException {
        install("com.example.mail", "Mail", false);
        install("com.example.phone", "Phone", true);
        grantPermissions();
        MainActivity main = openList();
        // Opening the list first launches RateMe, which this check also consumes.
        assertEquals(RateMe.class.getName(), started(shadowOf(main)));
        AppViewHolder row = userRow(main);
        assertEquals("Mail", row.name.getText().toString());
        assertFalse(row.checkBox.isChecked());
        row.itemLayout.performClick();
        assertTrue(new LockInfoManager(main).isLocked("com.example.mail"));

        // A new MainActivity loads the list again, so the checked box comes from the stored lock,
        // and the tab counts only the one user app.
        MainActivity again = openList();
        assertEquals("User Apps (1)", again.tabLayout.getTabAt(1).getText().toString());
        AppViewHolder reloaded = userRow(again);
        assertEquals("Mail", reloaded.name.getText().toString());
        assertTrue(reloaded.checkBox.isChecked());
    }

    @Test
    public void tapWithoutPermissionsOpensConditionAndLocksNothing() throws InterruptedException {
        install("com.example.mail", "Mail", false);
        MainActivity main = openList();
        ShadowActivity shadow = shadowOf(main);
        // Startup launches are drained, so the click's launch is read next.
        while (shadow.getNextStartedActivity() != null) { }
        userRow(main).itemLayout.performClick();
        assertEquals(Condition.class.getName(), started(shadow));
        // Without the grants, the tap stores nothing.
        assertFalse(new LockInfoManager(main).isLocked("com.example.mail"));
    }

    @Test
    public void homeSearchBarTakesTextAndHidesWhenClosed() {
        InfoActivity home = Robolectric.buildActivity(InfoActivity.class).setup().get();
        View bar = home.findViewById(R.id.searchtoolbar);
        home.searchItem.expandActionView();
        ((SearchView) home.searchItem.getActionView()).setQuery("Ma", false);
        home.searchItem.collapseActionView();
        // idleFor advances the looper clock 300 ms, so delayed work from the collapse completes
        // before the visibility check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    @Test
    public void searchShowsOnlyMatchingNames() throws InterruptedException {
        install("com.example.mail", "Mail", false);
        install("com.example.maps", "Maps", false);
        install("com.example.phone", "Phone", true);
        MainActivity main = openList();
        main.searchItem.expandActionView();
        ((SearchView) main.searchItem.getActionView()).setQuery("MA", false);
        // The search runs as a background task, so the test waits for rows to appear.
        await(() -> main.appsRecycler.getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < main.appsRecycler.getChildCount(); i++) {
            View row = main.appsRecycler.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.app_name)).getText().toString());
        }
        // Matches keep the loaded list's order.
        assertEquals(Arrays.asList("Mail", "Maps"), names);
    }
}
