// Stand-in for the ads SDK's native ad finalizer: a would attach the loader's listeners.
package com.google.android.gms.internal.ads;

public class lg0 {
    public void a(Object loaderPart) {
    }
}
