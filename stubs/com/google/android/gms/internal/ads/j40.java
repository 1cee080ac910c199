// Stand-in for the ads SDK's active-view listener: u the web view it reports for.
package com.google.android.gms.internal.ads;

public class j40 {
    public o00 u;
}
