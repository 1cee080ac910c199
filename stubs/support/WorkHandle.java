// Stand-in for the coroutine runtime's job handle.
package support;

public interface WorkHandle {
}
