// Stand-in for the installations SDK client: there is no installations server, so the token and id tasks fail.
package installations;

import taskapi.TaskHandle;

public final class InstallationsClient {
    private static TaskHandle failed() {
        TaskHandle task = new TaskHandle();
        task.completeExceptionally(new IllegalStateException("No installations service"));
        return task;
    }

    public TaskHandle getTokenTask() {
        return failed();
    }

    public TaskHandle getIdTask() {
        return failed();
    }
}
