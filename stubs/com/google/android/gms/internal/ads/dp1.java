// Stand-in for the ads SDK's scoped provider.
package com.google.android.gms.internal.ads;

public interface dp1 extends ap1 {
}
