/*
 * Shows a permission checklist that leads the user through granting overlay drawing, usage access
 * and, on some devices, auto-start. onCreate gives four image views PermissionClickListener
 * instances told apart by the indices 0 to 3, writes isFirstcon to the MyPrefs preferences, and
 * builds a long custom toast from its own layout. onResume checks overlay and usage access again
 * each time the screen comes back, swaps in the granted image and removes the click handler for
 * each granted item, and closes the screen once every required item is done. openToastDisplay
 * starts the toast screen activity with flags that depend on the API level.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import logging.AppLogger;

import com.app.lock.pattern.password.lock.R;

import app.util.PermissionUtil;

import app.listeners2.PermissionClickListener;

public class Condition extends AppCompatActivity {
    /**
     * Compared case-insensitively with Build.MANUFACTURER to decide whether the auto-start item
     * stays visible.
     */
    public final String manufacturer = "xiaomi";
    public ImageView overlayPermissionView;
    public ImageView autoStartView;
    public ImageView closeAutoView;
    public ImageView allowView;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Toast toast;

    /**
     * The same object as this, kept as a field and assigned in onCreate.
     */
    public Condition activity;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_condition);


        overlayPermissionView = findViewById(R.id.overper);
        autoStartView = findViewById(R.id.autostar);
        closeAutoView = findViewById(R.id.closeAuto);
        allowView = findViewById(R.id.allow);
        activity = Condition.this;

        // MODE_PRIVATE keeps the file to this app, and isFirstcon is written to it further down.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // Transparent, so the window behind shows through.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.toast_layout_condi, (ViewGroup) findViewById(R.id.toat_condition));

        ImageView toastImage = layout.findViewById(R.id.toast_condi);
        // The toast's image gets the toastanimcond drawable as its background.
        toastImage.setBackgroundResource(R.drawable.toastanimcond);

        toast = new Toast(getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        // The cast needs toastanimcond to be an animation-list drawable, and any other drawable
        // type throws ClassCastException here.
        AnimationDrawable frameAnimation = (AnimationDrawable) toastImage.getBackground();

        // The auto-start option is only offered on Xiaomi and Vivo devices
        if (!manufacturer.equalsIgnoreCase(android.os.Build.MANUFACTURER) && !"vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            try {
                // Hiding the view is what lets the finish check in onResume close the screen on
                // other devices.
                autoStartView.setVisibility(View.GONE);
            } catch (Exception ignored) {
            }
        }
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("isFirstcon", true);
        // commit writes synchronously, so isFirstcon is stored before the listeners are attached,
        // and it is set to true every time this screen is created.
        prefsEditor.commit();

        // One listener class serves all four views, and the index chooses what each one does.
        closeAutoView.setOnClickListener(new PermissionClickListener(this, 0));

        allowView.setOnClickListener(new PermissionClickListener(this, 1));

        try {
            overlayPermissionView.setOnClickListener(new PermissionClickListener(this, 2));

            autoStartView.setOnClickListener(new PermissionClickListener(this, 3));
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked again on every resume, because the user grants these permissions in system
        // settings and then comes back here.
        if (Settings.canDrawOverlays(this)) {
            try {
                overlayPermissionView.setImageDrawable(getResources().getDrawable(R.drawable.permi2));
                // Removing the listener stops a granted item from sending the user to settings
                // again.
                overlayPermissionView.setOnClickListener(null);
            } catch (Exception ignored) {
            }
        }

        if (hasUsageStatsPermission()) {
            try {
                allowView.setImageDrawable(getResources().getDrawable(R.drawable.acc2));
                allowView.setOnClickListener(null);
            } catch (Exception ignored) {
            }
        }

        // Finishes only when auto-start is hidden and both permissions are granted, so while
        // auto-start is visible this check never closes the screen.
        if (autoStartView.getVisibility() == View.GONE && Settings.canDrawOverlays(this) && hasUsageStatsPermission()) {
            finish();
        }

    }

    public void openToastDisplay() {
        // Only on API 26 exactly is NEW_TASK added; both branches use CLEAR_TOP with SINGLE_TOP,
        // so an existing instance on top is reused instead of a second one being stacked.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            Intent intent = new Intent(getApplicationContext(), Toast_diaplay_Activity_CustomToast.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), Toast_diaplay_Activity_CustomToast.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }


    }


    /**
     * @return true if your app has been given permission to PACKAGE_USAGE_STATS.
     */
    public boolean hasUsageStatsPermission() {
        boolean granted = false;
        try {
            ApplicationInfo applicationInfo = this.getPackageManager().getApplicationInfo(this.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts, so
            // every other mode gives false.
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName);
            granted = (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package cannot be looked up, the permission cannot be confirmed, so
            // it counts as not granted.
            return false;
        }
        return granted;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled as the usage access request, and if access is still not
        // granted the whole screen closes.
        if (requestCode == 1) {
            if (PermissionUtil.isUsageAccessGranted(this)) {
                allowView.setImageDrawable(getResources().getDrawable(R.drawable.acc2));
                allowView.setOnClickListener(null);
            } else {
                AppLogger.log("Permission denied");
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

}
