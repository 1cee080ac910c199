// Stand-in for the ads SDK's lazy value.
package com.google.android.gms.internal.ads;

public interface ro1 extends ap1 {
}
