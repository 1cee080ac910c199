// Stand-in for an ads SDK provider factory (see b20).
package com.google.android.gms.internal.ads;

public final class pi extends b20 {
    public pi(Object... v) {
        super(v);
    }
}
