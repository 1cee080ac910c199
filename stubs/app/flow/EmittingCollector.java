// Stand-in for the coroutine runtime's wrapping collector: each value is passed downstream.
package app.flow;

import completion.Completion;

public class EmittingCollector implements FlowCollector {
    public final FlowCollector downstream;

    public EmittingCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Completion completion) {
        return downstream.emit(value, completion);
    }
}
