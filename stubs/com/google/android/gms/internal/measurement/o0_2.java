// Stand-in for a measurement SDK file helper: a deletes a file.
package com.google.android.gms.internal.measurement;

import java.io.File;

public final class o0_2 {
    public static int h;

    public static boolean a(File file) {
        return file.delete();
    }
}
