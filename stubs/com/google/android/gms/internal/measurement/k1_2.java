// Stand-in for the measurement SDK's wrapper of an on-event listener.
package com.google.android.gms.internal.measurement;

import listener.MeasurementEventListener;

public class k1_2 {
    public final MeasurementEventListener a;

    public k1_2(MeasurementEventListener a) {
        this.a = a;
    }
}
