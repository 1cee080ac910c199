/*
 * Saved state of a suspended SlottedFlow.collect call; resuming stores the result, sets label's
 * sign bit and re-enters collect with a null collector and itself as completion.
 */
package app.flow;

import completion.Completion;

import slots.SharedSlot;

import suspending.SuspendStep;

public final class CollectContinuation extends SuspendStep {
    public int label;
    public SharedSlot slot;

    public Object result;
    public final SlottedFlow owner;

    public CollectContinuation(SlottedFlow flow, Completion completion) {
        super(completion);
        owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
