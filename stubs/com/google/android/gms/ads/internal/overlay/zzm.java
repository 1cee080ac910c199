// Stand-in for the AdMob SDK's ad overlay: u is the activity it runs in, P its close reason.
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;

public class zzm {
    public int P;
    public Activity u;
}
