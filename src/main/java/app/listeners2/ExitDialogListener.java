/*
 * Dialog button listener for ExitActivity. kind is fixed per button when the dialog is built, so
 * the which argument is not read.
 */
package app.listeners2;

import android.content.DialogInterface;

import com.app.lock.pattern.password.lock.activities.main.ExitActivity;

/**
 * ExitActivity's Back dialog: 0 (Yes) leaves the app's task, 1 (No) dismisses.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final ExitActivity activity;
    public final int kind;

    public ExitDialogListener(ExitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any kind other than 0 only dismisses the dialog and leaves ExitActivity open.
        if (kind == 0) {
            activity.finishAffinity();
        } else {
            dialog.dismiss();
        }
    }
}
