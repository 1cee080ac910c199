// Stand-in for an AdMob SDK touch forwarder: b takes the ad view's touches, unset here.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public class qb {
    public Sink b;

    public interface Sink {
        void zzk(MotionEvent event);
    }
}
