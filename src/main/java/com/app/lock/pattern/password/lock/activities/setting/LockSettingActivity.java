/*
 * Settings screen that preloads an interstitial when created, offers a fixed list of relock delays
 * and shows the stored one. The holder fills interstitialAd when the load ends, and onClick then
 * shows that ad or goes straight to pattern creation. Row picks go to a CallbackAdapter of kind 6
 * built on this screen; setLockTime saves a chosen delay and refreshes the label.
 */
package com.app.lock.pattern.password.lock.activities.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdActivityHolder;
import app.events.CallbackAdapter;
import app.model.TimeItem;
import app.ui.TimeListAdapter;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.activities.lock.GestureCreateActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

/**
 * Lock settings: change the pattern (after the interstitial when one has loaded) and the relock
 * time, kept in default preferences as LOCK_TIME_KEY in milliseconds (0: lock on every start).
 */
public class LockSettingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * LockService reads this same key as its relock delay, so both classes must use the same
     * constant.
     */
    public static final String LOCK_TIME_KEY = "lock_apart_milliseconds";
    public InterstitialAd interstitialAd;
    public Bundle extras;
    public FirebaseAnalytics analytics;
    public SharedPreferences preferences;
    public TextView lockTimeText;
    /**
     * The list order is the display order. Each time must be unique, because showLockTime matches
     * rows by time alone.
     */
    public final List<TimeItem> times = Arrays.asList(new TimeItem("Immediately", 0L),
            new TimeItem("30 seconds", 30000L), new TimeItem("1 minute", 60000L),
            new TimeItem("5 minutes", 300000L), new TimeItem("15 minutes", 900000L),
            new TimeItem("30 minutes", 1800000L));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_setting);
        analytics = FirebaseAnalytics.getInstance(this);
        extras = new Bundle();
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A loaded ad is stored in interstitialAd by the holder; mode 2 is this screen.
        InterstitialAd.load(this, getString(R.string.admob_full), new AdRequest.Builder().build(), new AdActivityHolder(this, 2));
        findViewById(R.id.lock_change_pwd).setOnClickListener(this);
        lockTimeText = findViewById(R.id.lock_time_text);
        RecyclerView list = findViewById(R.id.lock_time_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        TimeListAdapter adapter = new TimeListAdapter(times);
        adapter.listener = new CallbackAdapter(this, 6);
        list.setAdapter(adapter);
        showLockTime();
    }

    /**
     * Change pattern: the interstitial's callback (AdCallback default branch) opens
     * GestureCreateActivity once the ad closes; with no ad it opens at once.
     */
    @Override
    public void onClick(View view) {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            // Request code 3 identifies this launch in any result that comes back; the fade pair
            // replaces the default transition.
            startActivityForResult(new Intent(this, GestureCreateActivity.class), 3);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public final void setLockTime(TimeItem item) {
        // commit finishes the write before returning; showLockTime then reads the value back from
        // the same preferences.
        preferences.edit().putLong(LOCK_TIME_KEY, item.time).commit();
        showLockTime();
    }

    public final void showLockTime() {
        // The default 0 matches "Immediately", so a fresh install shows that label. A stored value
        // missing from the list, such as 45000, matches no row and leaves the text unchanged.
        long time = preferences.getLong(LOCK_TIME_KEY, 0L);
        // There is no break after a match; because the times are unique, only one row can set the
        // text.
        for (TimeItem item : times) {
            if (item.time == time) {
                lockTimeText.setText(item.text);
            }
        }
    }
}
