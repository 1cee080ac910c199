/*
 * Saved state of a suspended ChannelCollector.emit call; on resume it stores the result and calls
 * emit again, passing itself as the completion.
 */
package app.flow;

import completion.Completion;

import suspending.SuspendStep;

public final class ChannelEmitContinuation extends SuspendStep {
    public ChannelCollector collector;

    public int label;
    public Object value;

    public Object result;
    public final ChannelCollector owner;

    public ChannelEmitContinuation(ChannelCollector owner, Completion completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit on every resume, before emit runs again.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
