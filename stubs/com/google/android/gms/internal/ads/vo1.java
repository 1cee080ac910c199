// Stand-in for the ads SDK's double-check provider: asks its provider once and keeps the answer.
package com.google.android.gms.internal.ads;

public final class vo1 implements dp1, ro1 {
    private final ap1 provider;
    private Object value;
    private boolean done;

    private vo1(Object provider) {
        this.provider = (ap1) provider;
    }

    public static ro1 a(Object provider) {
        return new vo1(provider);
    }

    public static dp1 b(Object provider) {
        return new vo1(provider);
    }

    @Override
    public synchronized Object zzb() {
        if (!done) {
            value = provider.zzb();
            done = true;
        }
        return value;
    }
}
