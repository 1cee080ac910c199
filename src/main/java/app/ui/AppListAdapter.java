/*
 * Backs a RecyclerView of installed apps with lock switches. setItems fills the list of
 * CommLockInfo, and onBindViewHolder shows each app's label, icon and locked state and attaches an
 * AppClickListener to the name, icon and row. Those listeners call hasUsageStatsPermission and
 * then setAppLocked. setAppLocked writes the new state to the LockStore and rebinds the row so the
 * checkbox follows the model.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lock.pattern.password.lock.R;
import com.app.lock.pattern.password.lock.model.CommLockInfo;

import app.data.LockStore;

import java.util.ArrayList;
import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final Context context;
    public final PackageManager packageManager;
    public final LockStore lockStore;

    /**
     * Raw list read with casts to CommLockInfo; any other element type fails in onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();

    public AppListAdapter(Context context) {
        this.context = context;
        this.packageManager = context.getPackageManager();
        this.lockStore = new LockStore(context);
    }

    /**
     * Reads the app-ops mode for the app's own uid and package. Only MODE_ALLOWED counts, so a
     * default or ignored mode reports false, as does a failed package lookup.
     */
    public static boolean hasUsageStatsPermission(AppListAdapter adapter) {
        Context context = adapter.context;

        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    applicationInfo.uid, applicationInfo.packageName) == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void setAppLocked(CheckBox checkBox, CommLockInfo info, int position) {
        // The checkbox still shows the state from the last bind, so an unchecked box means
        // currently unlocked: the model and store become locked. A checked box does the reverse.
        if (!checkBox.isChecked()) {
            info.setLocked(true);
            lockStore.saveLockState(info.getPackageName(), true);
        } else {
            info.setLocked(false);
            lockStore.saveLockState(info.getPackageName(), false);
        }
        // Rebinding sets the checkbox from info.isLocked(); without it the box would keep the old
        // check and the next tap would repeat the same change.
        notifyItemChanged(position);
    }


    public void setItems(List list) {
        // Elements are copied in, so later changes to the caller's list do not show until setItems
        // is called again.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        CommLockInfo info = (CommLockInfo) items.get(position);
        holder.name.setText(this.packageManager.getApplicationLabel(info.getAppInfo()));
        boolean isLocked = info.isLocked();
        holder.checkBox.setChecked(isLocked);
        Drawable drawable = this.packageManager.getApplicationIcon(info.getAppInfo());
        holder.icon.setImageDrawable(drawable);

        // The position is captured at bind time. An insert or removal without a rebind would leave
        // it pointing at another row.
        holder.name.setOnClickListener(
                new AppClickListener(this, holder, info, position, 0));

        holder.icon.setOnClickListener(
                new AppClickListener(this, holder, info, position, 1));

        holder.itemLayout.setOnClickListener(
                new AppClickListener(this, holder, info, position, 2));

    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_list, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
