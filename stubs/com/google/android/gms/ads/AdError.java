// Stand-in for the AdMob SDK's AdError: a code and a message.
package com.google.android.gms.ads;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Gives code and message here, while the AdMob SDK's toString gives a JSON object.
     */
    @Override
    public String toString() {
        return code + ": " + message;
    }
}
