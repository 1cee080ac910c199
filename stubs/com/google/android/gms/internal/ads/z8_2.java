// Stand-in for an AdMob SDK internal callback taking a b9 value.
package com.google.android.gms.internal.ads;

public interface z8_2 {
    void d(b9 value);
}
