// Stand-in for the AdMob SDK's signal generator: Y marks a successful init, Z counts attempts;
// G1 would retry the SDK core's web view, absent here.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzaa {
    public final AtomicBoolean Y = new AtomicBoolean();
    public final AtomicInteger Z = new AtomicInteger();
    public Object H;
    public Object z;

    public void G1() {
    }
}
