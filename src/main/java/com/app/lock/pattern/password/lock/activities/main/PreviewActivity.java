/*
 * Previews the lock-screen background before the user applies it, and shows an adaptive banner ad
 * underneath. onCreate reads two flags from "MyPrefsFile". A user image decoded from
 * results/temp.png on external storage takes precedence; otherwise, if a theme is installed, a
 * stored click position picks one of four theme drawables. If neither flag is set, the image view
 * keeps the background from its layout. The static flags are rewritten on each onCreate, so other
 * classes see the values from the latest preview.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.listeners.ClickDispatcher;
import app.listeners.AdEventListener;

public class PreviewActivity extends AppCompatActivity {
    /**
     * Evaluated once when the activity is constructed: the external storage root followed by
     * "/results/".
     */
    public final String resultsDirectory = Environment.getExternalStorageDirectory() + "/results/";

    public static boolean isThemeInstalled;
    public static boolean isUserImg;
    public Bitmap bitmap;
    public int clickPosition;
    public FrameLayout adContainer;
    public AdView adView;
    public BitmapDrawable myBitmap;
    public ImageView imageView, setlock;
    public FirebaseAnalytics analytics;
    public Bundle analyticsBundle;

    @Override
    public final void onBackPressed() {
        // super finishes this preview first, and then ThemeActivity is opened in its place.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), ThemeActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_preview);
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        RelativeLayout lyt = findViewById(R.id.lyt);
        this.imageView = findViewById(R.id.imageView1);
        this.setlock = findViewById(R.id.setlock);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        isThemeInstalled = prefs.getBoolean("isThemeInstalled", false);
        isUserImg = prefs.getBoolean("isUserImg", false);

        // Firebase analytics instance
        analytics = FirebaseAnalytics.getInstance(this);
        analyticsBundle = new Bundle();

        adContainer = findViewById(R.id.ad_view_container);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_adaptive_banner));
        // Clearing the container first leaves exactly one ad view in it, even if the layout placed
        // children there.
        adContainer.removeAllViews();
        adContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The adaptive size API takes the width in dp, so pixels are divided by density. For
        // example, 1080 px at density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size for the current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this, adWidth);

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
        adView.setAdListener(new AdEventListener(this, 2));
        // A missing key reads as 0, which maps to bg1 when a theme is installed.
        int clickpos = prefs.getInt("clickpos", 0);
        clickPosition = clickpos;
        // When the flag is set, the user image wins even if isThemeInstalled is also true.
        if (isUserImg) {
            try {
                File f = new File(resultsDirectory, "temp.png");
                // A missing file throws FileNotFoundException, an IOException, so it lands in the
                // bg3_main fallback below.
                FileInputStream inputStream = new FileInputStream(f);
                this.bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                // decodeStream returns null for data it cannot decode. Throwing here sends that
                // case to the same fallback as a read error.
                if (this.bitmap == null) {
                    throw new IOException("Cannot decode " + f);
                }
                Log.d("test", this.bitmap.getHeight() + " " + this.bitmap.getWidth());
                this.myBitmap = new BitmapDrawable(getResources(), this.bitmap);
                if (f.exists()) {
                    this.imageView.setBackgroundDrawable(this.myBitmap);
                }
            } catch (IOException err) {
                this.imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3_main));
                err.printStackTrace();
            }
        } else if (isThemeInstalled) {
            // Positions 0 to 3 map to bg1 to bg4; any other value, such as 7 or -1, falls through
            // to bg3_main.
            if (clickpos == 0) {
                this.imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg1));
            } else if (clickpos == 1) {
                this.imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg2));
            } else if (clickpos == 2) {
                this.imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3));
            } else if (clickpos == 3) {
                this.imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg4));
            } else {
                this.imageView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg3_main));
            }
        }
        this.setlock.setOnClickListener(new ClickDispatcher(this, 4));
    }
}
