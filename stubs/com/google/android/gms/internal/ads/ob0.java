// Stand-in for the ads SDK's visibility monitor: z0 sets the watched view, x0 adds a listener.
package com.google.android.gms.internal.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ob0 {
    public View view;
    public final List listeners = new ArrayList();

    public void z0(View view) {
        this.view = view;
    }

    public void x0(Object listener, Executor executor) {
        listeners.add(listener);
    }
}
