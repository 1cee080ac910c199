// Stand-in for the measurement SDK's engagement tracker: w is its clock; b would record engagement
// time for the backend, absent here.
package com.google.android.gms.internal.ads;

import measurement.TimeSource;

public class y3_2 {
    public final TimeSource w = new TimeSource();

    public void b(long elapsedMillis, boolean report, boolean force) {
    }
}
