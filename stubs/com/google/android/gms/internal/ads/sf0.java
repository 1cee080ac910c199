// Stand-in for the ads SDK's active-view tracker: a its executor, b its listener, c its monitor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class sf0 {
    public Executor a;
    public j40 b;
    public ob0 c;
}
