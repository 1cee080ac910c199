/*
 * Decides what a tap on an app row does: the lock toggle goes ahead only when the app holds both
 * overlay and usage-stats access, and otherwise the permission screen opens. The constructor
 * captures the adapter, holder, lock info and bound position. Every action value, whether 0, 1 or
 * anything else, runs the same steps. Permissions are checked afresh on each click through
 * Settings.canDrawOverlays and AppListAdapter.hasUsageStatsPermission.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import com.app.lock.pattern.password.lock.activities.main.Condition;
import com.app.lock.pattern.password.lock.model.CommLockInfo;

public final class AppClickListener implements View.OnClickListener {
    /**
     * Tells which view the listener was attached to (0 name, 1 icon, 2 row layout in
     * AppListAdapter); it only selects a switch branch.
     */
    public final int action;
    public final AppListAdapter adapter;
    public final AppViewHolder holder;
    public final CommLockInfo info;
    /**
     * Adapter position at bind time, passed to setAppLocked so that row is rebound.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AppListAdapter listAdapter = this.adapter;
                AppViewHolder viewHolder = this.holder;
                Context context = this.adapter.context;
                CommLockInfo lockInfo = this.info;
                int itemPosition = this.position;
                try {
                    boolean canDrawOverlays;
                    if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                        canDrawOverlays = Settings.canDrawOverlays(this.adapter.context);
                    } else {
                        canDrawOverlays = Settings.canDrawOverlays(this.adapter.context);
                    }
                    // Opens the permission screen unless both overlay and usage access are granted
                    if (!canDrawOverlays && !AppListAdapter.hasUsageStatsPermission(this.adapter)
                            || Settings.canDrawOverlays(context) && !AppListAdapter.hasUsageStatsPermission(this.adapter)
                            || !Settings.canDrawOverlays(context) && AppListAdapter.hasUsageStatsPermission(this.adapter)) {
                        // Example: overlay granted but usage access missing matches the second
                        // clause, so this screen opens and no lock state changes.
                        context.startActivity(new Intent(context, Condition.class));
                        return;
                    } else {
                        // Reached only with both grants; setAppLocked flips the state from the
                        // checkbox's current check, not from which view was tapped.
                        listAdapter.setAppLocked(viewHolder.checkBox, lockInfo, itemPosition);
                        return;
                    }
                } catch (Exception e) {
                    // Any exception, including one from starting the activity, ends the click
                    // silently with no state change.
                    return;
                }
            }
            // Icon taps take the same permission check and toggle as name taps.
            case 1: {
                AppListAdapter listAdapter = this.adapter;
                AppViewHolder viewHolder = this.holder;
                Context context = this.adapter.context;
                CommLockInfo lockInfo = this.info;
                int itemPosition = this.position;
                try {
                    boolean canDrawOverlays;
                    if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                        canDrawOverlays = Settings.canDrawOverlays(this.adapter.context);
                    } else {
                        canDrawOverlays = Settings.canDrawOverlays(this.adapter.context);
                    }
                    if (!canDrawOverlays && !AppListAdapter.hasUsageStatsPermission(this.adapter)
                            || Settings.canDrawOverlays(context) && !AppListAdapter.hasUsageStatsPermission(this.adapter)
                            || !Settings.canDrawOverlays(context) && AppListAdapter.hasUsageStatsPermission(this.adapter)) {
                        context.startActivity(new Intent(context, Condition.class));
                        return;
                    } else {
                        listAdapter.setAppLocked(viewHolder.checkBox, lockInfo, itemPosition);
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            }
            // Row-layout taps (action 2) and any other value land here and behave as actions 0 and
            // 1.
            default: {
                AppListAdapter listAdapter = this.adapter;
                AppViewHolder viewHolder = this.holder;
                Context context = this.adapter.context;
                CommLockInfo lockInfo = this.info;
                int itemPosition = this.position;
                try {
                    boolean canDrawOverlays;
                    if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
                        canDrawOverlays = Settings.canDrawOverlays(this.adapter.context);
                    } else {
                        canDrawOverlays = Settings.canDrawOverlays(this.adapter.context);
                    }
                    if (!canDrawOverlays && !AppListAdapter.hasUsageStatsPermission(this.adapter)
                            || Settings.canDrawOverlays(context) && !AppListAdapter.hasUsageStatsPermission(this.adapter)
                            || !Settings.canDrawOverlays(context) && AppListAdapter.hasUsageStatsPermission(this.adapter)) {
                        context.startActivity(new Intent(context, Condition.class));
                        return;
                    } else {
                        listAdapter.setAppLocked(viewHolder.checkBox, lockInfo, itemPosition);
                        return;
                    }
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    /**
     * Only stores references; nothing is read until a click arrives, so a null holder or info
     * fails then, inside the try, and is swallowed.
     */
    public AppClickListener(AppListAdapter appListAdapter, AppViewHolder appViewHolder, CommLockInfo commLockInfo, int position, int action) {
        this.action = action;
        this.adapter = appListAdapter;
        this.holder = appViewHolder;
        this.info = commLockInfo;
        this.position = position;
    }
}
