package app.dialog;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

/**
 * The home and list screens' dialog; closing it reloads their app list. A pattern change
 * reported for it goes to listener.
 */
public class Dialog2 extends Dialog {
    public PatternChangeListener listener;

    public Dialog2(Context context) {
        super(context);
    }

    public interface PatternChangeListener {
        void onPatternChanged(List pattern);
    }
}
