// Stand-in for a Play-services RPC request: its task fails once when an error is set.
package taskapi;

public final class PendingRequest {
    public final TaskHandle task = new TaskHandle();

    public boolean trySetError(Exception error) {
        return task.completeExceptionally(error);
    }
}
