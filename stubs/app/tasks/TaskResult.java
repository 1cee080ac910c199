// Stand-in for an animation library's task result: a value or the failure.
package app.tasks;

public final class TaskResult {
    public Object value;
    public final Throwable exception;

    public TaskResult(Throwable exception) {
        this.exception = exception;
    }
}
