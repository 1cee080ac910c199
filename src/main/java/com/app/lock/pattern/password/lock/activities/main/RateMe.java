/*
 * Shows a rating prompt and counts how often it has been opened. Each onCreate adds one to the
 * "rate" counter in "myPrefs". Clicks on the close icon and the button, and changes to the rating
 * bar, go to external listeners that receive this activity.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.app.lock.pattern.password.lock.R;

import app.listeners2.RateDialogClickListener;
import app.listeners2.RatingChangeListener;

public class RateMe extends Activity {

    /**
     * Static, so the value is shared with other classes and outlives this instance; the back key
     * resets it to 0.
     */
    public static float rating;
    public RatingBar ratingBar;
    public ImageView closeView;
    public Button cleanNowButton;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rateme);

        // Portrait is forced only below API 26; on newer versions the requested orientation is
        // left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ratingBar = (RatingBar) findViewById(R.id.ratingBar2);
        closeView = (ImageView) findViewById(R.id.closeUninstall_uninstalled);
        cleanNowButton = (Button) findViewById(R.id.clean_now_uninstalled);
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        this.prefsEditor = prefs.edit();
        // When the key is absent the count starts from 0, so the first opening stores 1. commit
        // writes synchronously before the listeners are attached.
        int ratetime = prefs.getInt("rate", 0);
        ratetime = ratetime + 1;
        this.prefsEditor.putInt("rate", ratetime);
        this.prefsEditor.commit();
        closeView.setOnClickListener(new RateDialogClickListener(this, 0));
        cleanNowButton.setOnClickListener(new RateDialogClickListener(this, 1));
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    @Override
    public final void onBackPressed() {
        rating = 0;
    }
}
