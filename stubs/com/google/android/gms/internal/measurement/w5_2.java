// Stand-in for the protobuf runtime's byte string: m is its size.
package com.google.android.gms.internal.measurement;

public class w5_2 {
    public final byte[] a;

    public w5_2(byte[] a) {
        this.a = a;
    }

    public int m() {
        return a.length;
    }
}
