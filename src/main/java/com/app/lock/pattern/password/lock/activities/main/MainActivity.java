/*
 * Lists installed apps in two tabs, system and user, behind a search toolbar and an optional
 * banner ad. initViews shows a non-cancelable progress dialog and starts an AppLoader with the
 * activity as its AppListListener; onAppsLoaded then counts the apps, builds the two fragments
 * into a PagerFragmentAdapter, dismisses the dialog and may open RateMe. initViews also opens
 * Condition whenever overlay permission or usage access, checked by hasUsageAccess, is missing.
 * initData gives the LockManager singleton this activity and has it enable LockService if it is
 * not running. Clicks go to MainClickListener with numeric codes, and search events go to
 * MainSearchExpandListener and MainSearchQueryListener.
 */
package com.app.lock.pattern.password.lock.activities.main;

import callback.AppListListener;

import android.animation.Animator;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import loader.AppLoader;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.model.CommLockInfo;
import com.app.lock.pattern.password.lock.services.LockService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ads.AdUtils;

import app.dialog.PatternDialog;

import manager.LockManager;

import app.listeners2.ActivityDismissListener;
import app.listeners2.AnimationListener;
import app.listeners2.MainClickListener;
import app.listeners2.MainSearchExpandListener;
import app.listeners2.PagerFragmentAdapter;
import app.listeners2.MainSearchQueryListener;
import app.listeners2.SystemAppListFragment;
import app.listeners2.UserAppListFragment;

import app.ui.AppListAdapter;

import util.ScreenUtils;

import base.BaseActivity;

public class MainActivity extends BaseActivity implements AppListListener, View.OnClickListener {

    public AppLoader appLoader;
    public AppListAdapter appListAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public RecyclerView appsRecycler;
    /**
     * Shown in initViews before loading starts, and dismissed in onAppsLoaded.
     */
    public Dialog progressDialog;
    public ArrayList sectionTitles;

    public Dialog exitDialog;

    /**
     * The two pager fragments, system first and user second; sectionTitles holds their titles in
     * the same order.
     */
    public ArrayList fragments;
    public RelativeLayout adLayout;
    public ImageView settingsButton;
    public Toolbar searchToolbar;
    public MenuItem searchItem;
    public Menu menu;
    /**
     * Opened from "myPrefs" in onAppsLoaded; its "rate" value decides whether RateMe opens.
     */
    public SharedPreferences prefs;

    /**
     * Static, so the counts are shared by every instance; each load of the list recounts them.
     */
    public static int systemAppCount = 0;
    public static int userAppCount = 0;

    /**
     * Text views of the custom toast layout built in initViews; toast shows that layout for
     * Toast.LENGTH_LONG.
     */
    public TextView toastHeading;
    public TextView toastSubHeading;
    public Toast toast;
    /**
     * Created in initData; setupListeners attaches an ActivityDismissListener with code 1.
     */
    public PatternDialog dismissDialog;

    /**
     * Both fragments get the same full list under "data". The cast requires the loader's list to
     * be an ArrayList, and anything else throws here because nothing catches it. For example, 40
     * system and 25 user apps give the titles "System Apps (40)" and "User Apps (25)".
     */
    @Override
    public final void onAppsLoaded(List list) {
        Iterator iterator = list.iterator();
        // Each load counts afresh.
        systemAppCount = 0;
        userAppCount = 0;

        while (iterator.hasNext()) {
            CommLockInfo info = (CommLockInfo) iterator.next();
            if (info.isSysApp()) {
                systemAppCount++;
            } else {
                userAppCount++;
            }
        }

        sectionTitles = new ArrayList();
        sectionTitles.add("System Apps (" + systemAppCount + ")");
        sectionTitles.add("User Apps (" + userAppCount + ")");
        Fragment systemAppFragment = new SystemAppListFragment();

        Bundle systemAppsBundle = new Bundle();
        ArrayList apps = (ArrayList) list;
        systemAppsBundle.putParcelableArrayList("data", apps);
        systemAppFragment.setArguments(systemAppsBundle);

        Fragment userAppFragment = new UserAppListFragment();

        Bundle userAppsBundle = new Bundle();
        userAppsBundle.putParcelableArrayList("data", apps);
        userAppFragment.setArguments(userAppsBundle);

        prefs = this.getSharedPreferences(
                "myPrefs", Context.MODE_PRIVATE);
        fragments = new ArrayList();
        fragments.add(systemAppFragment);
        fragments.add(userAppFragment);

        // The adapter receives the fragment list and the title list built above, both in
        // system-then-user order.
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(),
                fragments, sectionTitles);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Dismissed only while the activity is not finishing, and only if the dialog is still
        // showing.
        if (!(MainActivity.this.isFinishing()) && progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        // RateMe opens only with overlay permission and usage access both granted and a stored
        // "rate" of at most 3. A missing key reads as 0, so RateMe opens; a value of 4 or more
        // stops it. Nothing in this file changes "rate".
        if (Settings.canDrawOverlays(this) && hasUsageAccess()) {


            if (prefs.getInt("rate", 0) <= 3) {
                startActivity(new Intent(MainActivity.this, RateMe.class));
            }
        }
    }

    /**
     * Unlike InfoActivity there is no second-press check: super handles back, then finish closes
     * this activity.
     */
    @Override
    public final void onBackPressed() {

        super.onBackPressed();
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Depends on searchItem, which initViews assigns only when the search toolbar exists.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) { // if clicked on search toolbar actionbar item
            animateSearchBar(true);
            searchItem.expandActionView();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * After super saves state the bundle is emptied, so recreation starts without any saved views
     * or fragments.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.clear();
    }

    /**
     * Every LockManager.getInstance use first gets this activity as its context; LockService is
     * enabled only when isServiceRunning says it is stopped, and manageLock always runs.
     */
    @Override
    public final void initData() {
        // setupListeners needs this dialog, so this method must run first.
        dismissDialog = new PatternDialog(this);
        Context context = this.getApplicationContext();
        PowerManager pm = (PowerManager) context.getSystemService(POWER_SERVICE);

        if (pm != null) {
            boolean ignoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations("androidx.multidex");
        }

        LockManager lockManager = LockManager.getInstance();
        lockManager.context = this;
        if (!lockManager.isServiceRunning()) {
            LockManager serviceManager = LockManager.getInstance();
            serviceManager.context = this;
            serviceManager.enableLockImportant(LockService.class);
        }

        LockManager stateManager = LockManager.getInstance();
        stateManager.context = this;
        stateManager.manageLock();
    }


    @Override
    public final void onRestart() {
        super.onRestart();

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Same geometry as InfoActivity's reveal: with a 1080-pixel bar, a 96-pixel action width and a
     * 72-pixel overflow width, the centre sits at x = 960, half the bar height down, and the
     * radius moves between 0 and 960. The AnimationListener here gets code 1 instead of 0.
     */
    public final void animateSearchBar(final boolean reveal) {
        Animator animator;
        final View searchBar = findViewById(R.id.searchtoolbar);
        int actionButtonX = searchBar.getWidth() - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) / 2));
        int centerX = actionButtonX - getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material);
        int centerY = searchBar.getHeight() / 2;
        if (reveal) {
            animator = ViewAnimationUtils.createCircularReveal(searchBar, centerX, centerY, 0.0f, (float) centerX);
        } else {
            animator = ViewAnimationUtils.createCircularReveal(searchBar, centerX, centerY, (float) centerX, 0.0f);
        }
        animator.setDuration(220);
        animator.addListener(new AnimationListener(this, reveal, searchBar, 1));
        // Made visible before start so the expanding circle is drawn.
        if (reveal) {
            searchBar.setVisibility(View.VISIBLE);
        }
        animator.start();
    }


    @Override
    public final void setupListeners() {
        // Throws if initData has not created dismissDialog yet.
        dismissDialog.setOnDismissListener(new ActivityDismissListener(this, 1));
    }

    /**
     * The progress dialog is created and shown before the loader starts, so onAppsLoaded finds
     * progressDialog already set.
     */
    @Override
    public final void initViews(Bundle bundle) {
        tabLayout = findViewById(R.id.tab_layout);
        settingsButton = findViewById(R.id.action_settings);
        viewPager = findViewById(R.id.view_pager);
        adLayout = findViewById(R.id.adlayout);

        RelativeLayout topLayout = findViewById(R.id.top_layout);
        // Top padding equal to the status bar height keeps the top layout below the status bar.
        topLayout.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        appsRecycler = findViewById(R.id.recycler_view);
        appsRecycler.setLayoutManager(new LinearLayoutManager(this));

        appListAdapter = new AppListAdapter(this);
        progressDialog = new Dialog(this);
        progressDialog.setCancelable(false);
        // It has to come before setContentView, or the window throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.show();

        appLoader = new AppLoader(this, this);
        appLoader.load();

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        searchToolbar = (Toolbar) findViewById(R.id.searchtoolbar);
        if (searchToolbar != null) {

            searchToolbar.inflateMenu(R.menu.menu_search);
            menu = searchToolbar.getMenu();
            searchToolbar.setNavigationOnClickListener(new MainClickListener(this, 1));

            searchItem = menu.findItem(R.id.action_filter_search);

            MenuItemCompat.setOnActionExpandListener(searchItem, new MainSearchExpandListener(this));

            SearchView mSearchView = (SearchView) menu.findItem(R.id.action_filter_search).getActionView();


            if (mSearchView == null) {
                try {
                    mSearchView.setSubmitButtonEnabled(false);
                } catch (Exception e) {

                }

            }

            mSearchView.setSubmitButtonEnabled(false);
            EditText searchPlate = (EditText) mSearchView.findViewById(R.id.search_src_text);

            searchPlate.setHint("Search..");
            searchPlate.setHintTextColor(Color.DKGRAY);

            searchPlate.setTextColor(getResources().getColor(R.color.colorPrimary));


            // Sets TextView's private mCursorDrawableRes by reflection for a custom search cursor;
            // on any failure the stack trace is printed and the default cursor remains.
            AutoCompleteTextView searchText = mSearchView.findViewById(R.id.search_src_text);
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(searchText, R.drawable.search_cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mSearchView.setOnQueryTextListener(new MainSearchQueryListener(this, mSearchView));


        } else {
            Log.d("toolbar", "setSearchtollbar: NULL");
        }

        SharedPreferences pref = this.getSharedPreferences("myPrefs", MODE_PRIVATE);
        // The toast uses toast_layout with the Righteous font on both text lines and the toastanim
        // drawable as the image background.
        View layout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.custom_toast_layout));


        ImageView toastImage = layout.findViewById(R.id.toast_anim_image);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Righteous-Regular.ttf");

        toastHeading = layout.findViewById(R.id.toast_heading);
        toastSubHeading = layout.findViewById(R.id.toast_sub_heading);
        toastHeading.setTypeface(tf);
        toastSubHeading.setTypeface(tf);

        toastImage.setBackgroundResource(R.drawable.toastanim);


        toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        AnimationDrawable frameAnimation = (AnimationDrawable) toastImage.getBackground();

        // The same colour is passed for normal and selected tab text, so selected and unselected
        // tab labels look alike.
        tabLayout.setTabTextColors(ContextCompat.getColor(getApplicationContext(), R.color.black), ContextCompat.getColor(getApplicationContext(), R.color.black));

        // The settings button uses MainClickListener code 0; the search toolbar's navigation click
        // uses code 1.
        settingsButton.setOnClickListener(new MainClickListener(this, 0));

        // The exit dialog is cancelable, centred and sized to its content; no buttons are wired to
        // it in this file.
        try {
            exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.exit_dilog);
            exitDialog.setCanceledOnTouchOutside(true);
            exitDialog.setCancelable(true);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = exitDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);


        } catch (Exception e) {

        }

        // AdUtils.checkAds decides whether the ad strip shows. When it does, the banner from the
        // layout loads a new request and load errors are printed; otherwise the strip is hidden
        // and given a transparent background.
        if (AdUtils.checkAds(this)) {


            try {

                adLayout.setVisibility(View.VISIBLE);

                AdView adView = (AdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);


            } catch (Exception e) {
                e.printStackTrace();

            }

        } else {
            try {

                adLayout.setVisibility(View.GONE);
                adLayout.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));

            } catch (Exception e) {

            }

        }

        // Both manufacturer branches run the same checks: Condition starts when overlay
        // permission, usage access or both are missing, and nothing starts when both are granted.
        // Any exception here is ignored.
        try {
            if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                if (!Settings.canDrawOverlays(this) && !hasUsageAccess()) {
                    startActivity(new Intent(this, Condition.class));
                } else if (Settings.canDrawOverlays(this) && !hasUsageAccess()) {
                    startActivity(new Intent(this, Condition.class));
                } else if (!Settings.canDrawOverlays(this) && hasUsageAccess()) {
                    startActivity(new Intent(this, Condition.class));
                }
            } else {
                if (!Settings.canDrawOverlays(this) && !hasUsageAccess()) {
                    startActivity(new Intent(this, Condition.class));
                } else if (Settings.canDrawOverlays(this) && !hasUsageAccess()) {
                    startActivity(new Intent(this, Condition.class));
                } else if (!Settings.canDrawOverlays(this) && hasUsageAccess()) {
                    startActivity(new Intent(this, Condition.class));
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Reads the GET_USAGE_STATS app-op for this app's own uid and package name. Only MODE_ALLOWED
     * counts as granted, so MODE_DEFAULT or MODE_IGNORED return false, and so does a failed lookup
     * of the app's own package.
     */
    public final boolean hasUsageAccess() {
        boolean granted = false;
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return granted;
    }

    /**
     * Reads the view id and takes no action; this screen's clicks are handled by MainClickListener
     * instances.
     */
    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();

    }
}
