// Stand-in for the coroutine runtime's base continuation: resuming runs the step and hands its outcome to the completion.
package frames;

import completion.Completion;

public abstract class BaseContinuation implements Completion {
    public final Completion completion;

    public BaseContinuation(Completion completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        // Unlike Kotlin's BaseContinuationImpl, a suspension marker returned by invokeSuspend is
        // also handed to the completion, and an exception thrown there is not turned into a
        // failure result.
        Object outcome = invokeSuspend(result);
        if (completion != null) completion.resumeWith(outcome);
    }
}
