// Stand-in for the crash-reporting SDK's controller: its background worker runs each submitted task on a thread of its own.
package crash;

import java.util.concurrent.Callable;

import tasks.PendingTask;

public final class CrashController {
    public final Worker backgroundWorker = new Worker();

    public static final class Worker {
        public PendingTask submit(Callable<?> task) {
            PendingTask result = new PendingTask();
            // Each task gets its own thread, so tasks may overlap, unlike Crashlytics' worker,
            // which runs them one after another.
            new Thread(() -> {
                try {
                    result.complete(task.call());
                } catch (Exception e) {
                    result.completeExceptionally(e);
                }
            }, "crash-worker").start();
            return result;
        }
    }
}
