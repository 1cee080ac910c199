// Stand-in for the AdMob SDK's overlay event forwarder: a (the overlay id), b and e are its state;
// a(params, name) would send the event to the SDK, absent here.
package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

public class zzx {
    public String a;
    public String b;
    public boolean e;

    public void a(Map params, String eventName) {
    }
}
