// Stand-in for the protobuf runtime's message type in the measurement SDK.
package com.google.android.gms.internal.measurement;

public interface i7_2 {
}
