// Stand-in for the coroutine runtime's Result.exceptionOrNull: a failed result is the Throwable
// itself (common.CoroutineUtils.createFailure).
package com.google.android.gms.internal.ads;

public final class k41 {
    public static Throwable a(Object result) {
        return result instanceof Throwable ? (Throwable) result : null;
    }
}
