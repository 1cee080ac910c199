// Stand-in for the protobuf runtime's generated message base: a gives its encoded size.
package com.google.android.gms.internal.measurement;

public abstract class p5_2 implements i7_2 {
    public abstract int a(t7_2 schema);
}
