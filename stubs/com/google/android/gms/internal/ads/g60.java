// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class g60 extends b20 {
    public g60(Object... v) {
        super(v);
    }
}
