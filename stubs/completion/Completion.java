// Stand-in for the coroutine runtime's completion: the continuation a finished step resumes.
package completion;

import coroutinebase.Continuation;

public interface Completion extends Continuation {
}
