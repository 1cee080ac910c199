// Stand-in for the ads SDK's ad web view: e its view, P registers a message handler.
package com.google.android.gms.internal.ads;

import android.view.View;

public interface o00 {
    View e();

    void P(String message, Object handler);
}
