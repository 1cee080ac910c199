/*
 * Runs a callable as a FutureTask and, once it ends, hands the callable's TaskResult to a
 * ResultTask; an interruption or a thrown exception is wrapped in a new TaskResult instead.
 */
package app.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFuture extends FutureTask {
    public final ResultTask listener;

    public CallbackFuture(ResultTask task, Callable callable) {
        super(callable);
        this.listener = task;
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        ResultTask task = this.listener;
        // A cancelled future delivers nothing to the task.
        if (isCancelled()) {
            return;
        }
        try {
            task.setResult((TaskResult) get());
        } catch (InterruptedException | ExecutionException e) {
            task.setResult(new TaskResult(e));
        }
    }
}
