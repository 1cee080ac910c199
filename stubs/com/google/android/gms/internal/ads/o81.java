// Stand-in for the ads SDK's pending asset future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public interface o81 extends Future {
}
