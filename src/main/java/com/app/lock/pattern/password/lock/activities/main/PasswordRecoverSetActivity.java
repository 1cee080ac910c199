/*
 * Builds the recovery setup screen: a custom font on the answer field and its label, a spinner of
 * fixed questions, and a confirm button handled by ClickDispatcher. The chosen index and the
 * answer field are static, so other code can read them without an instance. Each onCreate resets
 * the index and replaces the field, so the values always belong to the latest screen.
 */
package com.app.lock.pattern.password.lock.activities.main;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.R;

import java.util.Arrays;

import app.listeners.ClickDispatcher;
import app.listeners2.SpinnerSelectionListener;
import app.listeners2.TypefaceSpinnerAdapter;

/**
 * Sets the recovery question and answer after a pattern is created. The spinner writes
 * selectedQuestionIndex (SpinnerSelectionListener action 0); confirm is ClickDispatcher kind 2,
 * which stores the pair in MyPreferences and opens InfoActivity.
 */
public class PasswordRecoverSetActivity extends AppCompatActivity {

    /**
     * Index 0 is the "Select your security question?" prompt rather than a question, so 0 means no
     * question has been picked yet.
     */
    public static int selectedQuestionIndex = 0;
    /**
     * Static and reassigned in every onCreate, so it points at the most recently created screen's
     * answer view.
     */
    public static EditText answerField;
    public SharedPreferences.Editor prefsEditor;
    public Typeface typeface;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery_password);
        // Reset on every creation; otherwise the static value would carry over from an earlier
        // visit to this screen.
        selectedQuestionIndex = 0;
        // Loaded from the APK assets. createFromAsset throws if the file is missing, so this path
        // must match the asset name exactly.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/BAHNSCHRIFT.TTF");
        answerField = findViewById(R.id.answer);
        answerField.setTypeface(typeface);
        ((TextView) findViewById(R.id.txt_sec)).setTypeface(typeface);
        // Only an editor is opened here; no value is written until the user confirms.
        prefsEditor = getSharedPreferences("MyPreferences", MODE_PRIVATE).edit();
        // The same questions in the same order as PasswordRecoveryActivity, which compares the
        // stored index with its own list.
        ArrayAdapter adapter = new TypefaceSpinnerAdapter(this, this, Arrays.asList(
                "Select your security question?",
                "What is your pet name?",
                "Who is your favorite teacher?",
                "Who is your favorite actor?",
                "Who is your favorite actress?",
                "Who is your favorite cricketer?",
                "Who is your favorite footballer?",
                "What are the last 5 digits of your credit card?",
                "In what year was your mother born?",
                "What was the color of your first car?",
                "What is your favorite animal?",
                "What is your favorite sport?",
                "What is your phone number?",
                "In what city or town was your first job?",
                "What is your favorite movie?",
                "In what city were you born?",
                "What is the color of your eyes?"), 0);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner questionsSpinner = findViewById(R.id.questionsSpinner);
        questionsSpinner.setAdapter(adapter);
        questionsSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));
        findViewById(R.id.confirmButton).setOnClickListener(new ClickDispatcher(this, 2));
    }
}
