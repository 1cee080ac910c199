/*
 * Reads and writes the lock flags of CommLockInfo rows through LitePal, matching rows by package
 * name.
 */
package manager;

import android.content.ContentValues;
import android.content.Context;

import com.app.lock.pattern.password.lock.model.CommLockInfo;

import java.util.Set;

import org.litepal.crud.DataSupport;

/**
 * The lock table as the unlock screens and LockService use it. MultiTypeListener also builds it
 * as new LockInfoManager(4), a scheduler config with flags and delays.
 */
public final class LockInfoManager {
    /**
     * Both constructors ignore their argument, so these fields change only by direct assignment,
     * and build returns the same object for chaining.
     */
    public Set flags;
    public long delta;
    public long maxAllowedDelay;

    public LockInfoManager(Context context) {
    }

    public LockInfoManager(int kind) {
    }

    public LockInfoManager build() {
        return this;
    }

    /**
     * Stores the package's isSetUnLock flag.
     */
    public void setUnlockFlag(String packageName, boolean unlocked) {
        ContentValues values = new ContentValues();
        values.put("isSetUnLock", unlocked);
        // Every row with that package name is changed; with no matching row, nothing is written.
        DataSupport.updateAll(CommLockInfo.class, values, "packageName = ?", packageName);
    }

    public boolean isLocked(String packageName) {
        // True when at least one row for the package has isLocked = 1, so the answer comes from
        // the stored table and survives a reload of the list.
        return !DataSupport.where("packageName = ? and isLocked = 1", packageName).find(CommLockInfo.class).isEmpty();
    }
}
