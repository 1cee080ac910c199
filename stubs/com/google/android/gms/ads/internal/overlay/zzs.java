// Stand-in for the AdMob SDK's overlay close button: a layout whose button u is enabled with it.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class zzs extends FrameLayout {
    public View u;

    public zzs(Context context) {
        super(context);
    }
}
