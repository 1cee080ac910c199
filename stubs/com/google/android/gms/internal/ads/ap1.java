// Stand-in for the ads SDK's dependency-injection provider: zzb gives the provided object.
package com.google.android.gms.internal.ads;

public interface ap1 {
    Object zzb();
}
