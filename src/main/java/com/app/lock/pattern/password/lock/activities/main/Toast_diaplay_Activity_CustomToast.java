/*
 * Shows the bottom-toast layout and starts the frame animation drawn as the background of the
 * toast_condi image. It forces portrait only below Android O, and three seconds later runs
 * ActionRunnable mode 5 on this activity.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.R;

import app.tasks.ActionRunnable;

public class Toast_diaplay_Activity_CustomToast extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_toast_bottom);

        // On API 26 and above no orientation is requested here.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ImageView toastanim = (ImageView) findViewById(R.id.toast_condi);
        toastanim.setBackgroundResource(R.drawable.toastanimcond);
        // The cast needs the background to be an AnimationDrawable, so another drawable type there
        // would throw ClassCastException.
        AnimationDrawable frameAnimation = (AnimationDrawable) toastanim
                .getBackground();
        toastanim.setBackgroundResource(R.drawable.toastanimcond);
        frameAnimation = (AnimationDrawable) toastanim
                .getBackground();
        frameAnimation.start();
        // A Handler built with no argument uses the current thread's looper, here the main thread,
        // so the runnable runs on the UI thread after 3000 ms.
        new Handler().postDelayed(new ActionRunnable(
                this,
                5
        ), 3000L);

    }
}
