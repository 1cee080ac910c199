// Stand-in for an ads SDK module: keeps its inputs (see b20).
package com.google.android.gms.internal.ads;

public final class p10 extends b20 {
    public p10(Object... v) {
        super(v);
    }
}
