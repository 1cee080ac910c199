// Stand-in for Material's drop-down text field: an AutoCompleteTextView with its own list popup.
package f3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.ListPopupWindow;

public class w_2 extends AutoCompleteTextView {
    public final ListPopupWindow u;

    public w_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.u = new ListPopupWindow(context);
        this.u.setAnchorView(this);
    }

    public static void a(w_2 view, Object item) {
        view.setText(view.convertSelectionToString(item), false);
    }
}
