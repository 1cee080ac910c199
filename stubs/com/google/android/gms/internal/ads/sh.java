// Stand-in for an AdMob SDK flag: a holds its default value.
package com.google.android.gms.internal.ads;

public final class sh {
    public final Object a;

    public sh(Object a) {
        this.a = a;
    }
}
