// Stand-in for the ads SDK's argument-free factory provider: each call gives a new plain object.
package factories;

import com.google.android.gms.internal.ads.ap1;

public final class FactoryHolder {
    public static final ap1 defaultFactory = Object::new;
}
