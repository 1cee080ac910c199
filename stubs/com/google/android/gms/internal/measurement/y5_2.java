// Stand-in for the protobuf runtime's output writer: encodes tags, varints, fixed-width values and
// byte strings into a; r is the field writer linked to it.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

public class y5_2 {
    public final ByteArrayOutputStream a = new ByteArrayOutputStream();
    public Object r;

    public void O(byte value) {
        a.write(value);
    }

    public void m0(int fieldNumber, int wireType) {
        n0((fieldNumber << 3) | wireType);
    }

    public void n0(int value) {
        k0(value & 0xFFFFFFFFL);
    }

    public void l0(int value) {
        k0(value);
    }

    public void k0(long value) {
        while ((value & ~0x7FL) != 0) {
            a.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        a.write((int) value);
    }

    public void j0(int value) {
        for (int i = 0; i < 32; i += 8) {
            a.write(value >> i);
        }
    }

    public void h0(long value) {
        for (int i = 0; i < 64; i += 8) {
            a.write((int) (value >> i));
        }
    }

    public void U(w5_2 bytes) {
        n0(bytes.m());
        a.write(bytes.a, 0, bytes.m());
    }
}
