// Stand-in for the AdMob SDK's AdRequest: carries nothing, as there is no ad server to ask.
package com.google.android.gms.ads;

public class AdRequest {
    static final LoadAdError NO_FILL = new LoadAdError(3, "No ad server here");

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
