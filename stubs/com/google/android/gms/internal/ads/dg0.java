// Stand-in for an ads SDK asset callback around a loader listener.
package com.google.android.gms.internal.ads;

public class dg0 {
    public final q80 listener;
    public final int kind;

    public dg0(q80 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }
}
