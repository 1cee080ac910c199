/*
 * Shows a lighter entry screen with a "let's go" control and terms and privacy links, each handled
 * by Splash1ClickListener with its own code. It reads the same "isfirst" preference as
 * SplashActivity, with true as the default. When the app has been opened before, it hides the
 * controls and starts SplashActivity at once. showWebPage opens a url in a WebView dialog whose
 * client and close button receive this activity.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.listeners2.DialogWebViewClient;
import app.listeners2.DialogClickListener;
import app.listeners2.Splash1ClickListener;

public class SplashActivity1 extends AppCompatActivity {
    public TextView termsTextView, privacyTextView;
    public boolean isFirstLaunch;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public RelativeLayout letsGoLayout;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash1);
        AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) findViewById(R.id.avi);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        this.letsGoLayout = (RelativeLayout) findViewById(R.id.letsgo);
        this.termsTextView = (TextView) findViewById(R.id.terms_and_conditions);
        this.privacyTextView = (TextView) findViewById(R.id.privacy);
        this.isFirstLaunch = prefs.getBoolean("isfirst", true);

        letsGoLayout.setOnClickListener(new Splash1ClickListener(this, 0));

        termsTextView.setOnClickListener(new Splash1ClickListener(this, 1));

        privacyTextView.setOnClickListener(new Splash1ClickListener(this, 2));

        // On a first launch the controls stay visible and no other activity is started from here.
        if (!isFirstLaunch) {
            letsGoLayout.setVisibility(View.GONE);
            termsTextView.setVisibility(View.GONE);
            privacyTextView.setVisibility(View.GONE);
            // This activity is not finished, so it stays beneath SplashActivity on the back stack.
            startActivity(new Intent(this, SplashActivity.class));
        }
    }


    public final void showWebPage(String url, String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        WebView webView = new WebView(this);
        webView.loadUrl(url);
        // The listeners get code 1 here, while SplashActivity passes 0 to the same listener
        // classes.
        webView.setWebViewClient(new DialogWebViewClient(this, 1));
        builder.setView(webView);
        builder.setNeutralButton("Close", new DialogClickListener(this, 1));
        builder.show();
    }
}
