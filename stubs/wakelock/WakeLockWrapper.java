// Stand-in for the Play services wake lock wrapper: a counted PowerManager wake lock.
package wakelock;

import android.content.Context;
import android.os.PowerManager;

public final class WakeLockWrapper {
    public final Object lock = new Object();
    public final PowerManager.WakeLock wakeLock;
    public final String tag;
    public int refCount;

    public WakeLockWrapper(Context context, String tag) {
        this.tag = tag;
        this.wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
        this.wakeLock.setReferenceCounted(false);
    }

    public boolean isHeld() {
        return wakeLock.isHeld();
    }

    // Forgets every acquire still counted; the lock itself stays held until release.
    public void clearHolders() {
        refCount = 0;
    }

    public void release() {
        synchronized (lock) {
            if (refCount > 0 && --refCount == 0) {
                wakeLock.release();
            }
        }
    }
}
