// Stand-in for the ads SDK's native ad response: O its web view, if any.
package com.google.android.gms.internal.ads;

public class vd0 {
    public o00 webView;

    public o00 O() {
        return webView;
    }
}
