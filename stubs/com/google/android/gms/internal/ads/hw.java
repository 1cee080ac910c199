// Stand-in for the remote-config SDK's realtime update handler: u holds the update listeners;
// a() would open the realtime connection, and there is no server here.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class hw {
    public final Set u = new LinkedHashSet();

    public synchronized void a() {
    }
}
