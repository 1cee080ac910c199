// Stand-in for an AdMob SDK internal value handed between callbacks.
package com.google.android.gms.internal.ads;

public class b9 {
}
