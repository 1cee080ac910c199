// Stand-in for the measurement SDK's deferred listener registration: hands the wrapper to the
// client's service if it has one.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public class m1_2 implements Runnable {
    public final l1_2 sdk;
    public final k1_2 wrapper;
    public final int kind;

    public m1_2(l1_2 sdk, k1_2 wrapper, int kind) {
        this.sdk = sdk;
        this.wrapper = wrapper;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            if (sdk.i != null) {
                sdk.i.registerOnMeasurementEventListener(wrapper);
            }
        } catch (RemoteException e) {
        }
    }
}
