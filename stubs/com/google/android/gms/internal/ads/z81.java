// Stand-in for the ads SDK's ad response future.
package com.google.android.gms.internal.ads;

import concurrency.ResultFuture;

public interface z81 extends ResultFuture {
}
