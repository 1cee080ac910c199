// Stand-in for an ads SDK module: v its click config.
package com.google.android.gms.internal.ads;

public class s10 {
    public Object v;
}
