/*
 * Writes one app's locked flag into the CommLockInfo rows whose packageName matches, through
 * LitePal's updateAll.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;

import com.app.lock.pattern.password.lock.model.CommLockInfo;

import org.litepal.crud.DataSupport;

/**
 * Saves the lock state the app list shows.
 */
public final class LockStore {

    public LockStore(Context context) {
    }

    public void saveLockState(String packageName, boolean locked) {
        ContentValues values = new ContentValues();
        values.put("isLocked", locked);
        // When no row matches, the table is left unchanged. When several rows share the package,
        // they all get the same value.
        DataSupport.updateAll(CommLockInfo.class, values, "packageName = ?", packageName);
    }
}
