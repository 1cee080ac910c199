package app.flow;

import completion.Completion;

import suspending.SuspendStep;

/**
 * Resumption state for SourceFlow.collect, keeping the collector, flow and step label between
 * suspensions.
 */
public final class SharedCollectContinuation extends SuspendStep {
    public FlowCollector collector;

    public SourceFlow flow;
    public int label;

    public Object result;
    public final SourceFlow owner;

    public SharedCollectContinuation(SourceFlow owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit and keeps the lower label bits, then re-enters the owner's collect with
        // this.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
