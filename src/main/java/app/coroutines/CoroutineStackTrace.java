/*
 * Static initialization builds a marker stack frame from the current call site and looks up two
 * canonical class names, each with a fixed fallback name; RECOVERY_DEPTH stays 0.
 */
package app.coroutines;

import com.google.android.gms.internal.ads.k41;

import common.CoroutineUtils;
import frames.BaseContinuation;
import app.util.PermissionUtil;

public abstract class CoroutineStackTrace {
    public static final int RECOVERY_DEPTH;

    static {
        RECOVERY_DEPTH = 0;
        String coroutineCreationMarker = "_COROUTINE.".concat(PermissionUtil.class.getSimpleName());
        StackTraceElement stackTraceElement = new Exception().getStackTrace()[0];
        new StackTraceElement(coroutineCreationMarker, "_", stackTraceElement.getFileName(), stackTraceElement.getLineNumber());
        
        Object canonicalName;
        try {
            canonicalName = BaseContinuation.class.getCanonicalName();
        } catch (Throwable t) {
            canonicalName = CoroutineUtils.createFailure(t);
        }
        // A lookup that threw is held as a failure object from createFailure; when k41.a returns
        // non-null for the result, the fixed class name is taken instead of the looked-up one.
        String baseContinuationImplClassName = (String) (k41.a(canonicalName) != null ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : canonicalName);

        try {
            canonicalName = CoroutineStackTrace.class.getCanonicalName();
        } catch (Throwable t) {
            canonicalName = CoroutineUtils.createFailure(t);
        }
        String stackTraceRecoveryClassName = (String) (k41.a(canonicalName) != null ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : canonicalName);
    }
}
