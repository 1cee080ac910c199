// Stand-in for the AdMob SDK's AdvertisingIdClient: no Play services here, so it holds no
// connection and zza (release it) has nothing to do.
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
    public void zza() {
    }
}
