// Stand-in for the ads SDK's custom-click handler: v the click listener (none here), w the assets.
package com.google.android.gms.internal.ads;

public class cp {
    public kl v;
    public final hg0 w;

    public cp(ae0 config, vd0 response, hg0 w, ro1 ad) {
        this.w = w;
    }
}
