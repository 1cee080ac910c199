// Stand-in for an ads SDK follow-up run when pending assets are done; the SDK is absent here, so
// there is nothing to follow up.
package com.google.android.gms.internal.ads;

public class wc0 implements g91 {
    public final fx0 metadata;
    public final hx0 config;
    public final int kind;

    public wc0(fx0 metadata, hx0 config, int kind) {
        this.metadata = metadata;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void b(Object result) {
    }

    @Override
    public void o(Throwable error) {
    }
}
