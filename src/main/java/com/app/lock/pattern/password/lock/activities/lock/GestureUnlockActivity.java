/*
 * Lock screen laid over another app until its pattern is drawn. initViews sets up the window and
 * views, loads remote-config defaults from an XML resource, starts config fetches with listeners
 * on the main executor, adds a banner ad when the config says so, and picks the background.
 * initData, which needs the views initViews found, shows the locked app's icon and name, hooks the
 * pattern view to its listener and registers a receiver for the finish action. onDestroy undoes
 * the receiver and the sync listener, and onBackPressed routes by where the lock was launched
 * from.
 */
package com.app.lock.pattern.password.lock.activities.lock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.MultiTypeListener;
import app.events.CallbackAdapter;
import app.listeners.AdEventListener;
import app.listeners.BlurredBackgroundCapture;
import app.listeners.ClickDispatcher;
import app.listeners.FinishReceiver;
import app.listeners.SyncListener;
import app.listeners.TaskCompletionHandler;
import app.listeners.TouchDelegate;
import app.tasks.ActionRunnable;

import base.BaseActivity;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.activities.main.AppOpenManager;
import com.app.lock.pattern.password.lock.activities.main.MainActivity;
import com.app.lock.pattern.password.lock.widget.LockPatternView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.hw;
import com.google.firebase.analytics.FirebaseAnalytics;

import configdata.ConfigSnapshot;

import continuations.ConfigContinuation;

import executors.UiExecutor;

import gesture.GestureKeyStore;

import helper.PatternHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

import jobs.ConfigJob;

import lockview.ViewInitializer;

import manager.LockInfoManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import pending.LifecycleTracker;
import pending.ListenerEntry;
import pending.MainExecutors;
import pending.PendingResult;

import registry.ComponentRegistry;

import remoteconfig.RemoteSettings;
import remoteconfig.RemoteSettingsFactory;

import runners.InlineExecutor;

import settings.FetchSettings;

import taskutil.TaskUtils;

/**
 * Lock screen for another app; lockedPackage and actionFrom come from the launching intent.
 */
public class GestureUnlockActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout unlockLayout;
    public ImageView iconView, backgroundView;
    public TextView titleView;
    public TextView tipsView;
    public LockPatternView patternView;
    public FinishReceiver finishReceiver;
    public ApplicationInfo appInfo;
    public PackageManager packageManager;
    public Drawable appIcon;
    public String appLabel;
    public String lockedPackage;
    public BitmapDrawable userBackground;
    public Bitmap userImage;
    /**
     * Refreshed from MyPrefsFile on every initViews; being static, it is shared by all instances.
     */
    public static boolean isThemeInstalled;
    public LockInfoManager lockInfoManager;
    public AdView adView;
    public FrameLayout adContainer;
    public FirebaseAnalytics analytics;
    public Bundle analyticsBundle;
    /**
     * Static and reassigned in each initViews; onDestroy uses it to remove this screen's sync
     * listener.
     */
    public static RemoteSettings remoteConfig;
    public String actionFrom;
    public TextView moreText;
    public GestureKeyStore gestureKeyStore;
    /**
     * Kept so that onDestroy can remove the same object it added to the update handler.
     */
    public SyncListener syncListener;

    @Override
    public final void initData() {
        // getStringExtra yields null for an extra the launching intent lacks.
        this.lockedPackage = this.getIntent().getStringExtra("lock_package_name");
        this.actionFrom = this.getIntent().getStringExtra("lock_from");

        this.packageManager = this.getPackageManager();
        this.lockInfoManager = new LockInfoManager(this);
        new ViewInitializer(this);
        try {
            // MATCH_UNINSTALLED_PACKAGES also finds apps uninstalled with their data kept. An
            // unknown package throws; the exception is only printed, the layout keeps its default
            // icon and title, and the pattern setup below still runs.
            appInfo = packageManager.getApplicationInfo(lockedPackage, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            if (appInfo != null) {
                appIcon = packageManager.getApplicationIcon(appInfo);
                appLabel = packageManager.getApplicationLabel(appInfo).toString();
                this.iconView.setImageDrawable(appIcon);
                this.titleView.setText(appLabel);
                this.tipsView.setText(getString(R.string.password_gestrue_tips));
                // The icon is fetched again and drawn as the whole layout's background, and the
                // same drawable goes to the pre-draw listener, which runs before the layout's next
                // draw.
                Drawable appIconDrawable = packageManager.getApplicationIcon(appInfo);
                this.unlockLayout.setBackgroundDrawable(appIconDrawable);
                this.unlockLayout.setOnTouchListener(new TouchDelegate(this,1));
                BlurredBackgroundCapture blurredBackgroundCapture = new BlurredBackgroundCapture(this, appIconDrawable);
                this.unlockLayout.getViewTreeObserver().addOnPreDrawListener(blurredBackgroundCapture);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        this.gestureKeyStore = new GestureKeyStore(this);
        // Pattern events go through the helper to a MultiTypeListener that is given this activity.
        PatternHelper patternListener = new PatternHelper(this.patternView);
        patternListener.callback = new MultiTypeListener(this,2);
        this.patternView.setOnPatternListener(patternListener);
        this.patternView.setTactileFeedbackEnabled(true);

        // Registered here and unregistered in onDestroy, once each, so the two calls must stay
        // paired.
        this.finishReceiver = new FinishReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_unlock_this_app");
        // API 33 added the export flag; NOT_EXPORTED accepts the finish action from this app only.
        // Before it, the app's signature permission does the same.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            registerReceiver(finishReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        }
        else{
            // With a null scheduler, broadcasts are delivered on the main thread.
            registerReceiver(finishReceiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    public final void initViews(Bundle savedInstanceState) {
        // Together these flags let the activity draw a transparent status bar over its own content
        // while the navigation bar stays translucent.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewGroup contentLayout = (ViewGroup) findViewById(android.R.id.content);
        int childCount = contentLayout.getChildCount();
        // Only direct ViewGroup children of the content view get fitsSystemWindows, so they, not
        // deeper views, take the system bar insets as padding.
        for (int i = 0; i < childCount; i++) {
            View child = contentLayout.getChildAt(i);
            if (child instanceof ViewGroup) {
                child.setFitsSystemWindows(true);
                ((ViewGroup) child).setClipToPadding(true);
            }
        }

        unlockLayout = findViewById(R.id.unlock_layout);
        AppOpenManager.shouldShowAd = false;
        moreText = findViewById(R.id.txt_more);
        this.patternView = (LockPatternView) this.findViewById(R.id.unlock_lock_view);
        this.iconView = (ImageView) this.findViewById(R.id.unlock_icon);
        this.backgroundView = (ImageView) this.findViewById(R.id.bg_layout);
        this.titleView = (TextView) this.findViewById(R.id.unlock_text);
        this.tipsView = (TextView) this.findViewById(R.id.unlock_fail_tip);
        // Read further down for isThemeInstalled and isUserImg.
        SharedPreferences securePrefs = getApplicationContext().getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        analytics = FirebaseAnalytics.getInstance(this);
        analyticsBundle = new Bundle();

        // Taken from the default component registry and stored statically before anything below
        // uses it.
        remoteConfig = ((RemoteSettingsFactory) ComponentRegistry.getDefault()
                .getComponent(RemoteSettingsFactory.class)).getDefault();

        FetchSettings settingsBuilder = new FetchSettings(3);
        FetchSettings configSettings = new FetchSettings(settingsBuilder);

        // Read the default values from the bundled XML resource
        // Defaults from the XML; an entry is kept only when both key and value text were seen.
        HashMap firebaseDefaultMap = new HashMap<>();
        try {
            Resources resources = remoteConfig.context.getResources();
            // Without resources nothing is parsed and the defaults map stays empty, yet a snapshot
            // is still built from it.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser parser = resources.getXml(R.xml.default_strings);
                int eventType = parser.getEventType();
                String key = null;
                String value = null;
                String tagName = null;
                // Example: <entry><key>a</key><value>b</value></entry> sets tagName to key and
                // takes text a, clears tagName at </key>, takes b under value, and at </entry>
                // stores a→b and resets both.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            // A duplicate key later in the file replaces the earlier value in the
                            // map.
                            if (key != null && value != null) {
                                firebaseDefaultMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing tagName at every end tag stops text that follows a closing tag
                        // from being taken as a key or a value.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        if (tagName.equals("key")) {
                            key = parser.getText();
                        } else if (tagName.equals("value")) {
                            value = parser.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Entries stored before the error stay in the map and still become defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        ConfigSnapshot defaultsSnapshot = null;
        try {
            // Wraps the defaults map in a snapshot with empty arrays and objects and a zero long;
            // if that fails, defaultsSnapshot stays null and no defaults are stored.
            defaultsSnapshot = new ConfigSnapshot(new JSONObject(firebaseDefaultMap), ConfigSnapshot.emptyFetchTime,
                    new JSONArray(), new JSONObject(), 0L, new JSONArray());
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            TaskUtils.completed(null);
        }
        if (defaultsSnapshot != null) {
            remoteConfig.defaultsCache.put(defaultsSnapshot)
                    .thenOnSuccess(InlineExecutor.INSTANCE, new ConfigContinuation(11));
        }

        // Hands a ConfigJob carrying configSettings to remoteConfig's executor.
        TaskUtils.callOn(new ConfigJob(2, remoteConfig, configSettings), remoteConfig.executor);

        // Each listener entry is added before flushListeners is called, so the flush already
        // includes it; the entry is also registered with this activity's LifecycleTracker.
        PendingResult completeResult = remoteConfig.fetchLatest();
        TaskCompletionHandler completionHandler = new TaskCompletionHandler(this, 0);
        UiExecutor mainExecutor = MainExecutors.MAIN;
        ListenerEntry completeEntry = new ListenerEntry(mainExecutor, completionHandler);
        completeResult.listeners.add(completeEntry);
        LifecycleTracker.of(this).track(completeEntry);
        completeResult.flushListeners();

        // A second fetchLatest call gets its own result and a separate CallbackAdapter handler,
        // also on the main executor.
        PendingResult successResult = remoteConfig.fetchLatest();
        CallbackAdapter successHandler = new CallbackAdapter(this, 3);
        ListenerEntry successEntry = new ListenerEntry(mainExecutor, successHandler);
        successResult.listeners.add(successEntry);
        LifecycleTracker.of(this).track(successEntry);
        successResult.flushListeners();

        syncListener = new SyncListener(this, 0);
        hw updateHandler = remoteConfig.updateHandler;
        // Adding the listener and the follow-up call happen under one lock on updateHandler;
        // onDestroy removes it again.
        synchronized (updateHandler) {
            updateHandler.u.add(syncListener);
            updateHandler.a();
        }

        // Start showing Ads
        if (remoteConfig.bannerAdsSetting().equalsIgnoreCase("yes")) {
            // Reached only when bannerAdsSetting is yes, in any letter case; otherwise adView and
            // adContainer stay null.
            adContainer = findViewById(R.id.ad_view_container);
            adView = new AdView(this);

            adView.setAdUnitId(getString(R.string.admob_adaptive_banner));
            // Clearing first leaves the new AdView as the container's only child.
            adContainer.removeAllViews();
            adContainer.addView(adView);

            // Initiate a generic request to load it with an ad
            AdRequest adRequest = new AdRequest.Builder().build();

            // Metrics come from the default display and give the full screen width in pixels.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;

            // Converts the screen width to density-independent pixels with truncation: 1080 px at
            // density 2.75 gives 392.7, so 392.
            int adWidth = (int) (widthPixels / density);

            // The height of the adaptive banner is chosen for that width in the current
            // orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
            adView.setAdSize(adSize);

            adView.loadAd(adRequest);

            adView.setAdListener(new AdEventListener(this, 0));
        }

        // Gets preference from shared preference to see if user has installed any theme
        isThemeInstalled = securePrefs.getBoolean("isThemeInstalled", false);

        // Gets preference from shared preference to see if user image has been selected
        if (securePrefs.getBoolean("isUserImg", false)) {
            // A chosen user image wins over any theme; a missing or undecodable temp.png falls
            // back to bg3_main.
            try {
                String imagePath = "temp.png";
                // Reads resultsDir/temp.png. A missing file throws FileNotFoundException, which is
                // an IOException, so it reaches the same fallback as a failed decode.
                File sdCardDirectory = new File(resultsDir);
                File image = new File(sdCardDirectory, imagePath);
                FileInputStream inputStream = new FileInputStream(image);
                userImage = BitmapFactory.decodeStream(inputStream);
                // Closed before the null check, so the stream is released even when decoding
                // fails.
                inputStream.close();
                if (userImage == null) {
                    throw new IOException("Cannot decode " + image);
                }
                Log.d("test", userImage.getHeight() + " " + userImage.getWidth());
                // Wrapping the bitmap with this activity's resources matches its density to the
                // screen.
                userBackground = new BitmapDrawable(getResources(), userImage);
                if (image.exists()) {
                    backgroundView.setBackgroundDrawable(userBackground);
                }
            } catch (IOException e) {
                backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3_main));
                e.printStackTrace();
            }
        }
        // Else checks if some theme is installed
        else if (isThemeInstalled) {

            // position defaults to -1, so with no saved choice the else branch applies bg3_main.
            // For example, 2 gives bg3, while -1 or 4 give bg3_main.
            int position = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("position", -1);
            try {
                //   Theme zero is applied
                if (position == 0) {
                    backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg1));
                } else if (position == 1) {
                    backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg2));
                } else if (position == 2) {
                    backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3));
                } else if (position == 3) {
                    backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg4));
                } else { // else default theme is applied
                    backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3_main));
                }
            } catch (Exception e) {
                // Any failure while loading a theme drawable falls back to bg3_main.
                backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3_main));
            }
        } else { // else default theme is applied
            backgroundView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3_main));
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // Replaces any earlier touch listener on the pattern view with a TouchDelegate that is
        // given this activity.
        patternView.setOnTouchListener(new TouchDelegate(this, 0));


    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gesture_unlock;
    }

    @Override
    public final void setupListeners() {
        // Uses moreText, which initViews looks up, so it needs initViews to have run first.
        this.moreText.setOnClickListener(new ClickDispatcher(this, 1));
    }

    public int failedCount = 0;
    public final ActionRunnable resetPatternRunnable = new ActionRunnable(this, 3);
    /**
     * Set by a field initializer at construction, so it already holds a value when initViews reads
     * it for the user image.
     */
    public final String resultsDir = Environment.getExternalStorageDirectory() + "/results/";

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData; leaving it in place would keep the receiver
        // registered after this activity is gone.
        this.unregisterReceiver(this.finishReceiver);
        // Removal takes the same lock as the add in initViews, so it cannot interleave with that
        // block.
        synchronized (remoteConfig.updateHandler) {
            remoteConfig.updateHandler.u.remove(syncListener);
        }
    }

    @Override
    public final void onBackPressed() {
        // actionFrom must be non-null; finish sends the user home, the lock main activity just
        // closes, and any other source opens MainActivity without finishing.
        if (this.actionFrom.equals("lock_from_finish")) {
            final Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(homeIntent);
            this.finish();
        } else if (this.actionFrom.equals("lock_from_lock_main_activity")) {
           this.finish();
        } else {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
        }
    }

    @Override
    public void onClick(View view) {
    }
}
