// Stand-in for a measurement SDK feature-flag supplier.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class va {
    public static final Supplier<ya> v = ya::new;
}
