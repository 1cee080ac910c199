// Stand-in for a measurement SDK feature-flag set.
package com.google.android.gms.internal.measurement;

public final class ya {
}
