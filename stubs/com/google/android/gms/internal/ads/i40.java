// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class i40 extends b20 {
    public i40(Object... v) {
        super(v);
    }
}
