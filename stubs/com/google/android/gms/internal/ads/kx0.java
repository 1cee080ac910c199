// Stand-in for an ads SDK internal value type.
package com.google.android.gms.internal.ads;

public class kx0 {
}
