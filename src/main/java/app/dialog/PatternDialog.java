/*
 * A plain Dialog that holds a PatternChangeListener slot; the interface passes the changed pattern
 * as a raw List.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import java.util.List;

/**
 * The home and list screens' dialog; closing it reloads their app list. A pattern change
 * reported for it goes to listener.
 */
public class PatternDialog extends Dialog {
    /**
     * Public and not set by the constructor, so it stays null until a caller assigns it.
     */
    public PatternChangeListener listener;

    public PatternDialog(Context context) {
        super(context);
    }

    public interface PatternChangeListener {
        void onPatternChanged(List pattern);
    }
}
