// Stand-in for the AdMob SDK's internal background task: subclasses do their work in zza.
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public abstract void zza();
}
