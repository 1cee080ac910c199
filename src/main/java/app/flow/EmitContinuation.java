/*
 * Saved state of a suspended EmittingCollector.emit call; resuming stores the result, sets label's
 * sign bit and re-enters emit with a null value and itself as completion.
 */
package app.flow;

import completion.Completion;

import suspending.SuspendStep;

public final class EmitContinuation extends SuspendStep {
    public EmittingCollector collector;

    public int label;

    public Object result;
    public final EmittingCollector owner;

    public EmitContinuation(EmittingCollector owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
