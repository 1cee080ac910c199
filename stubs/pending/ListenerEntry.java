// Stand-in for the Play-services task listener record: delivers a finished task on its executor
// to a completion, success or failure listener; a cancelled entry delivers nothing.
package pending;

import c2.d_2;
import c2.i_2;
import java.util.concurrent.Executor;
import tasks.FailureListener;

public final class ListenerEntry {
    public final Executor executor;
    public volatile Object listener;

    public ListenerEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void cancel() {
        listener = null;
    }

    public void deliver(i_2 task) {
        executor.execute(() -> {
            Object current = listener;
            if (current instanceof d_2) {
                ((d_2) current).a(task);
            } else if (task.j()) {
                if (current instanceof SuccessCallback) ((SuccessCallback) current).onSuccess(task.h());
            } else if (current instanceof FailureListener) {
                ((FailureListener) current).onFailure(task.g());
            }
        });
    }
}
