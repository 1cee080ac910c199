// Stand-in for the measurement SDK's client: a its log tag, e the registered listeners, i the
// measurement service (none here); f runs a task.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class l1_2 {
    public final String a = "Measurement";
    public final List e = new ArrayList();
    public Service i;

    public void f(Runnable task) {
        task.run();
    }

    public interface Service {
        void registerOnMeasurementEventListener(k1_2 listener) throws RemoteException;
    }
}
