/*
 * Holds the time text and divider views of one item_lock_select_time row, found once at creation
 * for TimeListAdapter to fill.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.pattern.password.lock.R;

public final class TimeViewHolder extends RecyclerView.ViewHolder {
    public final View divider;
    public final TextView time;

    public TimeViewHolder(View view) {
        super(view);
        time = (TextView) view.findViewById(R.id.item_time);
        divider = view.findViewById(R.id.line);
    }
}
