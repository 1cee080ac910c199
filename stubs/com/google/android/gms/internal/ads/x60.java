// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class x60 extends b20 {
    public x60(Object... v) {
        super(v);
    }
}
