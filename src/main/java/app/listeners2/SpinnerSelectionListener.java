/*
 * Stores the position chosen in a security-question spinner on one of two password-recovery
 * screens, selected by the action code.
 */
package app.listeners2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.activities.main.PasswordRecoverSetActivity;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoveryActivity;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final AppCompatActivity activity;
    public final int action;

    public SpinnerSelectionListener(AppCompatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.action) {
            case 0:
                // Action 0 writes a static field and never reads the activity passed in; any other
                // action casts the activity to PasswordRecoveryActivity and writes that instance's
                // field.
                PasswordRecoverSetActivity.selectedQuestionIndex = position;
                return;
            default:
                ((PasswordRecoveryActivity) this.activity).selectedQuestionIndex = position;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
