// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class ow extends b20 {
    public ow(Object... v) {
        super(v);
    }
}
