// Stand-in for the coroutine runtime's marker of a not yet completed state.
package jobs;

public interface Incomplete {
}
