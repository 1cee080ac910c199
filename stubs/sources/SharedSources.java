// Stand-in for the ads SDK's shared source singleton.
package sources;

import com.google.android.gms.internal.ads.sy0;

public final class SharedSources {
    public static final sy0 defaultSource = new sy0();
}
