// Stand-in for the AdMob SDK's flag store: each flag answers its own default, as no server
// overrides it here.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.sh;

public final class zzba {
    private static final zzba FLAGS = new zzba();

    public static zzba zzc() {
        return FLAGS;
    }

    public Object a(sh flag) {
        return flag.a;
    }
}
