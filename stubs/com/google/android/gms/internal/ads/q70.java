// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class q70 extends b20 {
    public q70(Object... v) {
        super(v);
    }
}
