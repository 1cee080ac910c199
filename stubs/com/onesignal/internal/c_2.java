// Stand-in for the OneSignal SDK's core: no push service here; it keeps the app id and sends nothing.
package com.onesignal.internal;

import android.content.Context;

public class c_2 {
    public String appId;

    public void initWithContext(Context context, String appId) {
        this.appId = appId;
    }
}
