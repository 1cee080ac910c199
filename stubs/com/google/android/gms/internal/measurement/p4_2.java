// Stand-in for merged ads SDK bindings: c a measurement binding, f an executor binding.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.b20;
import com.google.android.gms.internal.ads.ch0;

public final class p4_2 {
    public static final b20 c = new b20();
    public static final ch0 f = new ch0();
}
