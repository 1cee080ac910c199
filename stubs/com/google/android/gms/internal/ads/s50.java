// Stand-in for an ads SDK module (see b20): w is its asset holder.
package com.google.android.gms.internal.ads;

public final class s50 extends b20 {
    public final Object w;

    public s50(int kind, Object json, Object w) {
        super(kind, json, w);
        this.w = w;
    }
}
