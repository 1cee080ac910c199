// Stand-in for the protobuf runtime's charset constant.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class k6_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
