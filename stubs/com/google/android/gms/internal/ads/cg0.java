// Stand-in for the ads SDK's native asset handler: a would attach the asset loader's parts.
package com.google.android.gms.internal.ads;

public class cg0 {
    public void a(Object a, Object c, Object d, Object e, dg0 callback) {
    }
}
