// Stand-in for the ads SDK's native asset loader: its parts, listener b, metadata f, config g.
package com.google.android.gms.internal.ads;

public class eg0 {
    public Object a, c, d, e;
    public q80 b;
    public fx0 f;
    public hx0 g;
}
