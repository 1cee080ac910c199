// Stand-in for an ads SDK module: keeps its inputs (see b20).
package com.google.android.gms.internal.ads;

public final class bq0 extends b20 {
    public bq0(Object... v) {
        super(v);
    }
}
