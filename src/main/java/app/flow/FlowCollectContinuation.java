/*
 * Saved state of a suspended StateFlowSource.collect call; this class never fills the source,
 * collector, slot, job and value fields itself.
 */
package app.flow;

import completion.Completion;

import support.WorkHandle;

import suspending.SuspendStep;

public final class FlowCollectContinuation extends SuspendStep {
    public StateFlowSource source;
    public FlowCollector collector;
    public StateFlowSlot slot;
    public WorkHandle job;
    public Object value;
    public int label;
    public Object result;

    public final StateFlowSource owner;

    public FlowCollectContinuation(StateFlowSource owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label's sign bit is set before collect runs again with this object as completion.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
