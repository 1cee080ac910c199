// Stand-in for an AdMob SDK internal receiver of b9 values.
package com.google.android.gms.internal.ads;

public interface cy {
    void b(b9 value);
}
