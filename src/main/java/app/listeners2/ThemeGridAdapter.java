/*
 * Supplies ThemeActivity's theme grid, with one cell per entry of themeImages. Each cell shows
 * that drawable as its background, plus a tick when the stored position preference equals the
 * cell's index. getItem and getItemId both return the position itself, so click handlers receive
 * the theme index directly.
 */
package app.listeners2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.activities.main.ThemeActivity;

public final class ThemeGridAdapter extends BaseAdapter {

        private final ThemeActivity activity;

        public ThemeGridAdapter(ThemeActivity activity) {
            this.activity = activity;
        }

        @Override public int getCount() {
            return activity.themeImages.length;
        }

        @Override public Object getItem(int i) {
            return i;
        }

        @Override public long getItemId(int i) {
            return (long) i;
        }

        @Override public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the grid supplies one and inflates grid_list_item only
            // otherwise.
            View row = convertView;
            if (convertView == null) {
                row = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.grid_list_item, parent, false);
            }
            // The cell views are stored in the activity's cellImage and cellTick fields.
            // After each call those fields point at the cell bound last.
            activity.cellImage = (ImageView) row.findViewById(R.id.img_wall);
            activity.cellTick = (ImageView) row.findViewById(R.id.tick_theme);
            activity.cellImage.setBackgroundResource(activity.themeImages[position]);

            // Reads the key position with a default of -1, so no cell is ticked until a position
            // is stored. For example, a stored 2 ticks only the third cell.
            if (activity.preferences.getInt("position",-1) == (position)) {
                activity.cellTick.setVisibility(View.VISIBLE);
            } else {
                activity.cellTick.setVisibility(View.GONE);
            }
            return row;
        }
    }
