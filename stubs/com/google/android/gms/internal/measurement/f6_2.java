// Stand-in for the coroutine runtime's resumeCancellableWith: resumes the continuation.
package com.google.android.gms.internal.measurement;

import coroutinebase.Continuation;

public final class f6_2 {
    public static void h(Continuation continuation, Object result, Object onCancellation) {
        continuation.resumeWith(result);
    }
}
