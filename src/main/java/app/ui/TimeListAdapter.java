/*
 * Lists TimeItem entries by their text and, on a row tap, hands the item to the listener through
 * ActionClickListener in mode 0, which flags the last row. The list is kept as given, not copied,
 * so outside changes need a notify call to show.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.pattern.password.lock.R;

import app.events.CallbackAdapter;
import app.model.TimeItem;

import java.util.List;

public final class TimeListAdapter extends RecyclerView.Adapter<TimeViewHolder> {
    public final List items;

    /**
     * May stay null, in which case clicks are ignored.
     */
    public CallbackAdapter listener;

    public TimeListAdapter(List items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(TimeViewHolder holder, int position) {
        TimeItem item = (TimeItem) items.get(position);
        holder.time.setText(item.text);
        holder.itemView.setOnClickListener(
                new ActionClickListener(position, 0, this, item));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final TimeViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lock_select_time, null);
        return new TimeViewHolder(inflate);
    }
}
