// Stand-in for the AdMob SDK's flag table: the flags the code reads, off here as there is no SDK
// core (E8: retry the core's web view init, F8: how many times, Y9: keep the first overlay id).
package com.google.android.gms.internal.ads;

public final class yh {
    public static final sh E8 = new sh(Boolean.FALSE);
    public static final sh F8 = new sh(0);
    public static final sh Y9 = new sh(Boolean.FALSE);
}
