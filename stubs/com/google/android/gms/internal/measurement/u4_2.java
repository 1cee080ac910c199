// Stand-in for the measurement SDK's config provider reader: u queries v for key/value rows.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public class u4_2 {
    public static final String[] C = {"key", "value"};
    public final ContentResolver u;
    public final Uri v;

    public u4_2(ContentResolver u, Uri v) {
        this.u = u;
        this.v = v;
    }
}
