/*
 * Builds a password-recovery screen where the user picks a security question from a spinner and
 * types an answer. onCreate loads the layout, applies a font from assets to the answer field and a
 * label, and opens the "MyPreferences" store with an editor. It then fills the question list,
 * whose first entry is a prompt rather than a question, and gives it to the spinner. Spinner
 * selections and confirm-button clicks go to external listener objects that each receive this
 * activity, so those listeners can reach the public fields.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.R;

import java.util.ArrayList;

import app.listeners.ClickDispatcher;

import app.listeners2.SpinnerSelectionListener;
import app.listeners2.TypefaceSpinnerAdapter;

public class PasswordRecoveryActivity extends AppCompatActivity {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public Button confirmButton;
    public EditText answerField;
    public Spinner securityQuestionSpinner;
    /**
     * Loaded from the same asset as the per-view faces below, but none of the views here use it;
     * it is kept on the activity for other code that holds a reference to it.
     */
    public Typeface typeface;

    public ArrayList questions;
    /**
     * Starts at 0, the position of the prompt entry in questions.
     */
    public int selectedQuestionIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getApplicationContext();
        setContentView(R.layout.activity_recovery_password);
        confirmButton = findViewById(R.id.confirmButton);
        securityQuestionSpinner = findViewById(R.id.questionsSpinner);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BAHNSCHRIFT.TTF");
        // A missing asset or view only skips the font for that one view, and the screen still
        // opens with the default face.
        try {
            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/BAHNSCHRIFT.TTF");
            answerField = findViewById(R.id.answer);
            answerField.setTypeface(face);
        } catch (Exception ignored) {

        }
        // This is kept in a separate try so that a failure on the answer field does not stop the
        // label from getting the font.
        try {
            Typeface face = Typeface.createFromAsset(getAssets(), "fonts/BAHNSCHRIFT.TTF");
            TextView textView = findViewById(R.id.txt_sec);
            textView.setTypeface(face);
        } catch (Exception ignored) {

        }
        prefs = getSharedPreferences("MyPreferences", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Positions follow the order of the add calls. Index 0 is the prompt, so real questions
        // start at index 1, and there are 16 of them at indices 1 to 16.
        questions = new ArrayList();
        questions.add("Select your security question?");
        questions.add("What is your pet name?");
        questions.add("Who is your favorite teacher?");
        questions.add("Who is your favorite actor?");
        questions.add("Who is your favorite actress?");
        questions.add("Who is your favorite cricketer?");
        questions.add("Who is your favorite footballer?");
        questions.add("What are the last 5 digits of your credit card?");
        questions.add("In what year was your mother born?");
        questions.add("What was the color of your first car?");
        questions.add("What is your favorite animal?");
        questions.add("What is your favorite sport?");
        questions.add("What is your phone number?");
        questions.add("In what city or town was your first job?");
        questions.add("What is your favorite movie?");
        questions.add("In what city were you born?");
        questions.add("What is the color of your eyes?");
        // The adapter gets this.questions, so the list must be fully filled before this line runs.
        ArrayAdapter adapter = new TypefaceSpinnerAdapter(this, PasswordRecoveryActivity.this, this.questions, 1);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.securityQuestionSpinner.setAdapter(adapter);
        securityQuestionSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        confirmButton.setOnClickListener(new ClickDispatcher(this, 3));

    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
        super.onStop();
    }

    /**
     * Because super is not called, the default finish never happens and the back key does nothing
     * on this screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
