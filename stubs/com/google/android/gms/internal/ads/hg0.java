// Stand-in for the ads SDK's native asset holder: a its asset handler, n a pending asset load,
// f the executor for follow-ups; c registers a message handler (there is no web view to call it).
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class hg0 {
    public cg0 a;
    public o81 n;
    public Executor f;
    public final Map handlers = new HashMap();

    public void c(String message, Object handler) {
        handlers.put(message, handler);
    }
}
