// Stand-in for the AdMob SDK's internal service locator: zzo reports caught exceptions (to the
// log here), zzp gives the util helper.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class zzt {
    public static zzt zzo() {
        return new zzt();
    }

    public static com.google.android.gms.ads.internal.util.zzt zzp() {
        return new com.google.android.gms.ads.internal.util.zzt();
    }

    public void h(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
