// Stand-in for the ads SDK's delegate provider: a provider set later, to break a cycle.
package com.google.android.gms.internal.ads;

public final class uo1 implements ap1 {
    private ap1 delegate;

    public static void a(uo1 holder, ap1 delegate) {
        holder.delegate = delegate;
    }

    @Override
    public Object zzb() {
        return delegate.zzb();
    }
}
