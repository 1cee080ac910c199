// Stand-in for the coroutine runtime's continuation.
package coroutinebase;

public interface Continuation {
    void resumeWith(Object result);
}
