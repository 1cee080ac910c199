// Stand-in for the coroutine runtime's base coroutine: resuming it runs afterResume.
package jobs;

import coroutinebase.Continuation;
import coroutinebase.CoroutineContext;

public abstract class BaseCoroutine implements Continuation {
    public final CoroutineContext context;

    public BaseCoroutine(CoroutineContext context, boolean active) {
        // The active flag is ignored here, while kotlinx.coroutines' AbstractCoroutine starts its
        // job either active or new according to it.
        this.context = context;
    }

    @Override
    public void resumeWith(Object result) {
        afterResume(result);
    }

    public void afterResume(Object result) {
    }

    public void releaseIntercepted(Object state) {
    }

    public boolean isIntercepted() {
        return false;
    }
}
