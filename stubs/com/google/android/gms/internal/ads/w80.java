// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class w80 extends b20 {
    public w80(Object... v) {
        super(v);
    }
}
