// Stand-in for the AdMob SDK's future callback: b on success, o on failure.
package com.google.android.gms.internal.ads;

public interface g91 {
    void b(Object result);

    void o(Throwable error);
}
