// Stand-in for the AdMob SDK's web view init result.
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzam {
}
