/*
 * Runs as a coroutine job that forwards its outcome to a wrapped continuation: afterResume and
 * releaseIntercepted both hand the result, converted by a5_2 helpers, to the delegate. The
 * delegate also serves as the caller frame when it is one, and the job always reports itself as
 * intercepted.
 */
package app.coroutines;

import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.f6_2;

import coroutinebase.Continuation;
import coroutinebase.CoroutineContext;
import frames.StackFrame;
import jobs.BaseCoroutine;

public class DirectContinuation extends BaseCoroutine implements StackFrame {
    public final Continuation delegate;

    public DirectContinuation(Continuation delegate, CoroutineContext context) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public void releaseIntercepted(Object takenState) {
        f6_2.h(a5_2.q(this.delegate), a5_2.B(takenState), null);
    }

    @Override
    public final boolean isIntercepted() {
        return true;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        // A delegate that is not a StackFrame ends the frame chain with null.
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public void afterResume(Object result) {
        this.delegate.resumeWith(a5_2.B(result));
    }
}
