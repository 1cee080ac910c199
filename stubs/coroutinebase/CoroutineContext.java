// Stand-in for the coroutine runtime's context.
package coroutinebase;

public interface CoroutineContext {
}
