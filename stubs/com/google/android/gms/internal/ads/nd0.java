// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class nd0 extends b20 {
    public nd0(Object... v) {
        super(v);
    }
}
