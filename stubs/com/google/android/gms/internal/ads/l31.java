// Stand-in for an AdMob SDK overlay event: a its code, b the overlay id.
package com.google.android.gms.internal.ads;

public class l31 {
    public int a;
    public String b;
}
