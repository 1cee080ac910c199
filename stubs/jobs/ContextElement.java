// Stand-in for the coroutine runtime's context element.
package jobs;

public interface ContextElement {
}
