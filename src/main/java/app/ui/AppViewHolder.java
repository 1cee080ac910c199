/*
 * Looks up the four views of an app row once per inflated item so AppListAdapter can rebind them
 * without repeated searches. The casts assume item_main_list defines these ids with these view
 * types; a missing id leaves the field null.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.pattern.password.lock.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    public final CheckBox checkBox;
    public final ImageView icon;
    public final RelativeLayout itemLayout;
    public final TextView name;

    public AppViewHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.app_icon);
        this.name = (TextView) view.findViewById(R.id.app_name);
        this.checkBox = (CheckBox) view.findViewById(R.id.switch_compat);
        this.itemLayout = (RelativeLayout) view.findViewById(R.id.rel_list_item);
    }
}
