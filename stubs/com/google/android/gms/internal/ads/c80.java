// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class c80 extends b20 {
    public c80(Object... v) {
        super(v);
    }
}
