// Stand-in for an AdMob SDK internal ad view holder: B is its touch forwarder, unset here.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.qb;

public class zzs {
    public qb B;
}
