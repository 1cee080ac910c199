// Stand-in for the crash-reporting SDK's task helper: waits a bounded time for a task's result.
package crash;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.PendingTask;

public final class TaskUtils {
    public static Object await(PendingTask task) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(5, TimeUnit.SECONDS);
    }
}
