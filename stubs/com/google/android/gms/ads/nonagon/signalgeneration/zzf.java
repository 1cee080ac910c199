// Stand-in for the AdMob SDK's signal pinger: there is no server to ping here.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public final class zzf {
    public static void zzc(Object reporter, Object config, String action, Pair... params) {
    }
}
