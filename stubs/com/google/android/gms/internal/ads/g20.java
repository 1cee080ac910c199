// Stand-in for the ads SDK's app component: the bindings an ad component draws on.
package com.google.android.gms.internal.ads;

public class g20 {
    public s10 d;
    public y10 e;
    public ap1 f, g, h, j, A, C, D, E, F, N, P, Q, R, X, f0, g0, m0;
}
