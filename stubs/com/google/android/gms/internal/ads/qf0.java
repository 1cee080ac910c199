// Stand-in for an ads SDK visibility listener bound to a web view.
package com.google.android.gms.internal.ads;

public class qf0 {
    public final o00 webView;
    public final int kind;

    public qf0(o00 webView, int kind) {
        this.webView = webView;
        this.kind = kind;
    }
}
