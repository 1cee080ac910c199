// Stand-in for the Play-services task combiner: a task that finishes with the list of tasks once all of them finish.
package taskutil;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import taskapi.TaskHandle;

public final class TaskCombiner {
    public static TaskHandle whenAllComplete(TaskHandle... tasks) {
        TaskHandle all = new TaskHandle();
        CompletableFuture.allOf(tasks).whenComplete((result, error) -> all.complete(Arrays.asList(tasks)));
        return all;
    }
}
