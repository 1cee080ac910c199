// Stand-in for the ads SDK's ad component: its parent, outer component, module and bindings.
package com.google.android.gms.internal.ads;

public class c20 {
    public g20 b_2;
    public c20 c;
    public s10 a;
    public ap1 d, e, f, j, B, O, i0, O0, P0, Q0, S0, T0, U0, V0, W0, X0, Y0, Z0, a1, b1, c1, d1, e1, f1, g1,
            h1, i1, j1, k1, l1, m1, n1, o1_3, p1, q1_3, r1, s1, t1, u1, v1, w1, x1, y1, z1, A1;
}
