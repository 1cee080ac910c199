// Stand-in for a measurement SDK feature-flag check: nothing to check without the SDK.
package com.google.android.gms.internal.measurement;

public final class bb {
    public static void a() {
    }
}
