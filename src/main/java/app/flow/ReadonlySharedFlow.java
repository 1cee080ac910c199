/*
 * Wraps a mutable shared flow so that holders see only collect.
 */
package app.flow;

import completion.Completion;

public final class ReadonlySharedFlow implements SharedFlow, Flow {

    /**
     * Typed as SharedFlow, so this field exposes only collect.
     */
    public final SharedFlow delegate;

    public ReadonlySharedFlow(MutableSharedFlow delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector collector, Completion completion) {
        return delegate.collect(collector, completion);
    }
}
