// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class jd0 extends b20 {
    public jd0(Object... v) {
        super(v);
    }
}
