// Stand-in for the ads SDK's set factory (see b20): its inputs are the single providers and the
// collection providers.
package com.google.android.gms.internal.ads;

public final class bp1 extends b20 {
    public static int c;

    public bp1(Object... v) {
        super(v);
    }
}
