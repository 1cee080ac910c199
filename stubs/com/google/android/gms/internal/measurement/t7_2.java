// Stand-in for the protobuf runtime's schema: c writes a message's fields through a field writer.
package com.google.android.gms.internal.measurement;

public interface t7_2 {
    void c(Object message, Object writer);
}
