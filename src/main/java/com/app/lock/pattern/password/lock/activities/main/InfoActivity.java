/*
 * Builds the home screen that counts installed apps, hosts an adaptive banner ad and asks to be
 * exempted from battery optimisation. initViews wires the views, dialogs and click handlers, then
 * starts an AppLoader with the activity as its AppListListener, so onAppsLoaded later writes the
 * system and user counts into the views initViews looked up. The options menu's search item opens
 * a separate search toolbar through animateSearchBar, a circular reveal that hands its end to an
 * AnimationListener. initData gives the LockManager singleton this activity and has it enable
 * LockService when it is not running. Tiles and dialog buttons each route to an InfoClickListener
 * with its own numeric code.
 */
package com.app.lock.pattern.password.lock.activities.main;

import callback.AppListListener;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import loader.AppLoader;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.model.CommLockInfo;
import com.app.lock.pattern.password.lock.services.LockService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.dialog.PatternDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import ads.AdUtils;

import app.listeners.AdEventListener;

import manager.LockManager;

import app.listeners2.AnimationListener;
import app.listeners2.BatteryOptimizationClickListener;
import app.listeners2.ActivityDismissListener;
import app.listeners2.InfoClickListener;
import app.listeners2.InfoSearchExpandListener;
import app.listeners2.InfoSearchQueryListener;

import base.BaseActivity;

public class InfoActivity extends BaseActivity implements AppListListener, View.OnClickListener {

    /**
     * Static, so it outlives this instance; in this file it is only ever set to true, so after the
     * first back press every later press in the same process exits.
     */
    public static boolean backPressedOnce = false;
    public ImageView appLockImage;
    public AppLoader appLoader;
    public TextView sysAppsLabel;
    public TextView userAppsLabel;

    public TextView sysAppsNumber;
    public TextView userAppsNumber;

    /**
     * Holds the two titles built in onAppsLoaded, such as "System Apps (3)" and "User Apps (5)".
     */
    public ArrayList sectionTitles;
    public RelativeLayout appsListLayout;
    public AdView adView;
    public FrameLayout adContainer;
    public Toolbar searchToolbar;
    public Menu menu;
    public MenuItem searchItem;
    public LinearLayout wallLayout, settingsLayout;
    public Dialog exitDialog;
    public Button exitButton1;
    public Button exitButton2;
    public FrameLayout exitAdContainer;

    public ImageView negImage;
    public ImageView positiveImage;
    /**
     * Created in initData; setupListeners attaches an ActivityDismissListener with code 0 to it.
     */
    public PatternDialog lockDismissDialog;

    /**
     * Splits the loaded apps by CommLockInfo.isSysApp. With 3 system and 5 user apps the titles
     * become "System Apps (3)" and "User Apps (5)" and the number views show 3 and 5; an empty
     * list gives 0 and 0. Any failure, such as an item that is not a CommLockInfo or a count view
     * that is still null, is swallowed and the remaining steps are skipped.
     */
    @Override
    public final void onAppsLoaded(List list) {
        try {
            int userAppCount = 0;
            int systemAppCount = 0;
            for (Object item : list) {
                CommLockInfo info = (CommLockInfo) item;
                if (info.isSysApp()) {
                    systemAppCount++;
                } else {
                    userAppCount++;
                }
            }
            sectionTitles = new ArrayList();
            sectionTitles.add("System Apps (" + systemAppCount + ")");
            sectionTitles.add("User Apps (" + userAppCount + ")");
            sysAppsNumber.setText(String.valueOf(systemAppCount));
            userAppsNumber.setText(String.valueOf(userAppCount));
        } catch (Exception e) {

        }
    }

    /**
     * The first press only arms the flag and shows a toast. A later press opens the home screen
     * through ACTION_MAIN with CATEGORY_HOME in a new task, then kills the app's own process;
     * finish is reached only if the process survives that call.
     */
    @Override
    public final void onBackPressed() {
        if (backPressedOnce) {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(startMain);

            try {
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {

            }
            finish();
        } else {
            backPressedOnce = true;
            Toast.makeText(this, "press again to exit app", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Relies on searchItem, which initViews sets only when the search toolbar is found.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_search) {
            animateSearchBar(true);
            searchItem.expandActionView();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clearing after super discards everything the framework saved, so a recreated activity
     * receives an empty bundle and rebuilds its state from scratch.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.clear();
    }

    /**
     * Each LockManager.getInstance use is given this activity as its context first. The lock
     * service is enabled only when isServiceRunning reports it stopped, and manageLock runs on
     * every call either way.
     */
    @Override
    public final void initData() {
        // setupListeners uses this dialog, so this method must run before it.
        lockDismissDialog = new PatternDialog(this);
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            boolean isIgnoringBatteryOptimizations = pm.isIgnoringBatteryOptimizations("androidx.multidex");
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
        return R.layout.content_info;
    }

    /**
     * Circle centre x is the bar width minus the rounded-up half of the minimum action width minus
     * the overflow width; y is half the bar height, and the radius runs between 0 and centerX.
     * With a 1080-pixel bar, a 96-pixel action width and a 72-pixel overflow width, actionButtonX
     * = 1080 − (96 − 48) = 1032 and centerX = 960, so a reveal grows the circle from 0 to 960
     * pixels in 220 ms and a hide shrinks it back.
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
        animator.addListener(new AnimationListener(this, reveal, searchBar, 0));
        // The bar must be visible before the animation starts, or the growing circle has nothing
        // to draw.
        if (reveal) {
            searchBar.setVisibility(View.VISIBLE);
        }

        animator.start();

    }

    @Override
    public final void setupListeners() {
        // Throws if initData has not created lockDismissDialog yet.
        lockDismissDialog.setOnDismissListener(new ActivityDismissListener(this, 0));
    }

    /**
     * Sets up the battery dialog and the ad first, then the count views, the loader, the search
     * toolbar, the exit dialog and the tile click handlers.
     */
    @Override
    public final void initViews(Bundle bundle) {
        Dialog customDialog = new Dialog(this);
        customDialog.setContentView(R.layout.custom_dilog_bat);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        negImage = customDialog.findViewById(R.id.neg);
        positiveImage = customDialog.findViewById(R.id.positive);

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_adaptive_banner));
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The adaptive banner takes its width in dp, so pixels are divided by density: 1080 pixels
        // at density 2.75 gives 392.7, truncated to 392.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        adView.setAdListener(new AdEventListener(this, 1));


        // Both buttons share the dialog; codes 0 and 1 tell the negative button from the positive
        // one.
        negImage.setOnClickListener(new BatteryOptimizationClickListener(this, customDialog, 0));
        positiveImage.setOnClickListener(new BatteryOptimizationClickListener(this, customDialog, 1));

        String pkgName = getApplicationContext().getPackageName();
        PowerManager powerManager = (PowerManager) this.getSystemService(POWER_SERVICE);
        // The dialog appears only while the app's own package is still subject to battery
        // optimisation.
        if (!powerManager.isIgnoringBatteryOptimizations(pkgName)) {
            customDialog.show();
        }

        appLockImage = findViewById(R.id.applock);
        wallLayout = findViewById(R.id.wall);
        settingsLayout = findViewById(R.id.setings);
        RelativeLayout mapLayout = findViewById(R.id.map_img);
        appsListLayout = findViewById(R.id.apps_list);
        // The view lookups sit after the font load inside this try, so a missing font asset leaves
        // all four count fields null; onAppsLoaded's catch then absorbs the resulting exception
        // and no counts appear.
        try {
            Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/BAHNSCHRIFT.TTF");
            sysAppsLabel = (TextView) findViewById(R.id.sysapps);
            sysAppsNumber = (TextView) findViewById(R.id.sysapps_number);
            userAppsLabel = (TextView) findViewById(R.id.userapps);
            userAppsNumber = (TextView) findViewById(R.id.userapps_number);
            sysAppsLabel.setTypeface(tf1);
            sysAppsNumber.setTypeface(tf1);
            userAppsLabel.setTypeface(tf1);
            userAppsNumber.setTypeface(tf1);


        } catch (Exception e) {

        }

        // The loader starts only after the count views are assigned, since its callback
        // onAppsLoaded writes into them.
        appLoader = new AppLoader(this, this);
        appLoader.load();

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        searchToolbar = (Toolbar) findViewById(R.id.searchtoolbar);
        if (searchToolbar != null) {

            // The search toolbar carries its own menu; its navigation click goes to
            // InfoClickListener code 6, and the expand and query listeners both receive this
            // activity.
            searchToolbar.inflateMenu(R.menu.menu_search);
            menu = searchToolbar.getMenu();
            searchToolbar.setNavigationOnClickListener(new InfoClickListener(this, 6));

            searchItem = menu.findItem(R.id.action_filter_search);

            MenuItemCompat.setOnActionExpandListener(searchItem, new InfoSearchExpandListener(this));

            SearchView mSearchView = (SearchView) menu.findItem(R.id.action_filter_search).getActionView();
            mSearchView.setSubmitButtonEnabled(false);

            EditText searchPlate = (EditText) mSearchView.findViewById(R.id.search_src_text);

            searchPlate.setHint("Search..");
            searchPlate.setHintTextColor(Color.DKGRAY);

            searchPlate.setTextColor(getResources().getColor(R.color.colorPrimary));

            AutoCompleteTextView searchText = mSearchView.findViewById(R.id.search_src_text);
            // Sets TextView's private mCursorDrawableRes field by reflection to give the search
            // text a custom cursor; if the field cannot be found or set, the exception is printed
            // and the default cursor stays.
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(searchText, R.drawable.search_cursor);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mSearchView.setOnQueryTextListener(new InfoSearchQueryListener(this, mSearchView));
        } else {
            Log.d("toolbar", "setSearchtollbar: NULL");
        }


        // The exit dialog closes on back or an outside touch, wraps its content and sits centred.
        // setupExitDialog must follow setContentView because it looks its buttons up inside this
        // layout; if any earlier step throws, setupExitDialog never runs and the buttons stay
        // unwired.
        try {
            exitDialog = new Dialog(this);
            exitDialog.setContentView(R.layout.exit_dilog);
            exitDialog.setCanceledOnTouchOutside(true);
            exitDialog.setCancelable(true);
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = exitDialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);

            setupExitDialog();
        } catch (Exception e) {

        }


        // Codes 2 to 5 tell InfoClickListener which tile was tapped: the apps list, the app lock
        // image, the wall layout or the settings layout.
        appsListLayout.setOnClickListener(new InfoClickListener(this, 2));

        appLockImage.setOnClickListener(new InfoClickListener(this, 3));

        wallLayout.setOnClickListener(new InfoClickListener(this, 4));

        settingsLayout.setOnClickListener(new InfoClickListener(this, 5));
    }

    /**
     * Called from initViews once the exit layout is set; the two exit buttons use
     * InfoClickListener codes 0 and 1.
     */
    public final void setupExitDialog() {
        AdUtils.checkAds(getApplicationContext());


        exitAdContainer = exitDialog.findViewById(R.id.fl_adplaceholder);
        exitButton1 = exitDialog.findViewById(R.id.button1);
        exitButton2 = exitDialog.findViewById(R.id.button2);
        exitButton1.setOnClickListener(new InfoClickListener(this, 0));
        exitButton2.setOnClickListener(new InfoClickListener(this, 1));
    }

    /**
     * Clicks reach the InfoClickListener objects set in initViews; this handler reads the id and
     * takes no action.
     */
    @Override
    public void onClick(@NonNull View view) {
        int id = view.getId();

    }
}
