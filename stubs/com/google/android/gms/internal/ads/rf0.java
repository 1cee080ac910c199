// Stand-in for an ads SDK active-view message handler.
package com.google.android.gms.internal.ads;

public class rf0 {
    public final sf0 tracker;
    public final int kind;

    public rf0(sf0 tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }
}
