// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class dw extends b20 {
    public dw(Object... v) {
        super(v);
    }
}
