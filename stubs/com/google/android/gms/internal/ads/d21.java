// Stand-in for an AdMob SDK internal request-timing listener.
package com.google.android.gms.internal.ads;

public interface d21 {
    void j(int code, String message, long startTimeMillis);

    void c(int event, long value);
}
