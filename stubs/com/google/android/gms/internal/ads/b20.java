// Stand-in for the ads SDK's generated provider factories: v keeps the inputs a factory was given.
// There is no ads SDK here to build its product from them, so zzb fails; k, l, m and t make the
// scoped bindings the ad component asks for.
package com.google.android.gms.internal.ads;

public class b20 implements ap1 {
    public final Object[] v;

    public b20(Object... v) {
        this.v = v;
    }

    @Override
    public Object zzb() {
        throw new UnsupportedOperationException("No ads SDK here");
    }

    public static ap1 k(Object a, Object b, Object c, int kind) {
        return vo1.b(new b20(a, b, c, kind));
    }

    public static ap1 l(Object a, Object b, int kind) {
        return vo1.b(new b20(a, b, kind));
    }

    public static ap1 m(Object set, int kind) {
        return vo1.b(new b20(set, kind));
    }

    public static ap1 t(Object set, int kind) {
        return vo1.b(new b20(set, kind));
    }
}
