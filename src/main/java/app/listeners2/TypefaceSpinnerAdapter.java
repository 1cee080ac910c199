/*
 * Spinner adapter that shows list items in simple_list_item_1 rows, using the typeface of one of
 * two password-recovery screens. The action code picks the screen: 0 reads
 * PasswordRecoverSetActivity's typeface, and anything else reads PasswordRecoveryActivity's. The
 * activity must be of the matching type, or the cast throws ClassCastException.
 */
package app.listeners2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.lock.pattern.password.lock.activities.main.PasswordRecoverSetActivity;
import com.app.lock.pattern.password.lock.activities.main.PasswordRecoveryActivity;

import java.util.List;

public final class TypefaceSpinnerAdapter extends ArrayAdapter {
    /**
     * Only supplies the typeface; rows are inflated with the context passed to the constructor.
     */
    public final AppCompatActivity activity;
    public final int action;

    public TypefaceSpinnerAdapter(AppCompatActivity activity, Context context, List list, int action) {
        // The root view of simple_list_item_1 is a TextView, which is what lets both methods below
        // cast each row to TextView.
        super(context, android.R.layout.simple_list_item_1, list);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup parent) {
        final int action = this.action;
        final AppCompatActivity activity = this.activity;
        switch (action) {
            case 0: {
                // Builds open-list rows through super.getView rather than getDropDownView, so the
                // drop-down uses the same layout and recycling as the closed spinner.
                TextView textView = (TextView) super.getView(position, view, parent);
                textView.setTypeface(((PasswordRecoverSetActivity)activity).typeface);
                return textView;
            }
            default: {
                TextView textView = (TextView) super.getView(position, view, parent);
                textView.setTypeface(((PasswordRecoveryActivity) activity).typeface);
                return textView;
            }
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        final int action = this.action;
        final AppCompatActivity activity = this.activity;
        switch (action) {
            case 0: {
                // The typeface is set on every call, recycled views included, so a reused row gets
                // this screen's font again.
                TextView textView = (TextView) super.getView(position, view, parent);
                textView.setTypeface(((PasswordRecoverSetActivity)activity).typeface);
                return textView;
            }
            default: {
                TextView textView = (TextView) super.getView(position, view, parent);
                textView.setTypeface(((PasswordRecoveryActivity) activity).typeface);
                return textView;
            }
        }
    }
}
