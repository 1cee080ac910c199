/*
 * Exit screen with three animated images and two buttons, where a back press asks for confirmation
 * in a dialog instead of leaving at once. Each click target gets an ExitClickListener holding the
 * activity and an index from 0 to 4. The dialog's buttons get ExitDialogListener with 0 for Yes
 * and 1 for No, so the index is what tells the handlers apart.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.R;

import app.listeners2.ExitClickListener;
import app.listeners2.ExitDialogListener;

public class ExitActivity extends AppCompatActivity {

    public ImageView animView1;
    public ImageView animView2;
    public ImageView animView3;

    public Button firstButton, secondButton;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen by itself; only the
        // dialog's listeners act on the answer.
        AlertDialog.Builder alertadd = new AlertDialog.Builder(ExitActivity.this);
        alertadd.setTitle("Exit");
        alertadd.setMessage("Do you want to exit?");
        alertadd.setPositiveButton("Yes", new ExitDialogListener(this, 0));
        alertadd.setNegativeButton("No", new ExitDialogListener(this, 1));
        alertadd.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        animView1 = findViewById(R.id.anim1);
        animView2 = findViewById(R.id.anim2);
        animView3 = findViewById(R.id.anim3);

        firstButton = findViewById(R.id.button1);
        secondButton = findViewById(R.id.button2);

        // The same Animation instance is started on all three images.
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoomin);
        animView1.startAnimation(anim);
        animView2.startAnimation(anim);
        animView3.startAnimation(anim);

        // The buttons take indices 0 and 1 and the images take 2 to 4 of the same listener class.
        firstButton.setOnClickListener(new ExitClickListener(this, 0));
        secondButton.setOnClickListener(new ExitClickListener(this, 1));

        animView1.setOnClickListener(new ExitClickListener(this, 2));
        animView2.setOnClickListener(new ExitClickListener(this, 3));
        animView3.setOnClickListener(new ExitClickListener(this, 4));

    }
}
