// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class be0 extends b20 {
    public be0(Object... v) {
        super(v);
    }
}
