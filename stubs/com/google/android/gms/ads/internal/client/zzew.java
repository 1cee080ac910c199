// Stand-in for an AdMob SDK internal ad loader: u is the listener told about load results.
package com.google.android.gms.ads.internal.client;

public class zzew {
    public zzbh u;
}
