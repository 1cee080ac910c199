// Stand-in for the remote-config SDK's realtime connection step: with the installation token and id
// it would open a connection; there is no server here, so the step fails.
package continuations;

import common.StateHolder;
import java.io.IOException;
import taskapi.TaskHandle;

public final class TaskContinuation {
    public final StateHolder holder;
    public final TaskHandle tokenTask;
    public final TaskHandle idTask;

    public TaskContinuation(StateHolder holder, TaskHandle tokenTask, TaskHandle idTask, int kind) {
        this.holder = holder;
        this.tokenTask = tokenTask;
        this.idTask = idTask;
    }

    public Object then(TaskHandle combined) throws Exception {
        tokenTask.get();
        idTask.get();
        throw new IOException("No remote config server to connect to");
    }
}
