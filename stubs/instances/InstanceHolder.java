// Stand-in for the ads SDK's argument-free instance provider: each call gives a new plain object.
package instances;

import com.google.android.gms.internal.ads.ap1;

public final class InstanceHolder {
    public static final ap1 defaultInstance = Object::new;
}
