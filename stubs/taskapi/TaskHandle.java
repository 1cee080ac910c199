// Stand-in for a Play-services task: continuations and completion listeners run on the given executor once it finishes.
package taskapi;

import app.tasks.ActionRunnable;
import continuations.TaskContinuation;
import java.util.concurrent.Executor;
import tasks.PendingTask;

public class TaskHandle extends PendingTask {
    public TaskHandle chain(Executor executor, TaskContinuation continuation) {
        TaskHandle next = new TaskHandle();
        whenCompleteAsync((result, error) -> {
            try {
                next.complete(continuation.then(this));
            } catch (Exception e) {
                next.completeExceptionally(e);
            }
        }, executor);
        return next;
    }

    public TaskHandle addCompletionListener(Executor executor, CompletionListener listener) {
        ListenerWrapper wrapper = new ListenerWrapper(listener);
        whenComplete((result, error) -> executor.execute(new ActionRunnable(wrapper, 17)));
        return this;
    }
}
