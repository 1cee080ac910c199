// Stand-in for the coroutine runtime's suspend-function state machine.
package suspending;

import completion.Completion;
import frames.BaseContinuation;

public abstract class SuspendStep extends BaseContinuation {
    public SuspendStep(Completion completion) {
        super(completion);
    }
}
