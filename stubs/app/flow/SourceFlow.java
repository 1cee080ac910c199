// Stand-in for the coroutine runtime's cold flow: collecting emits each source value in order.
package app.flow;

import completion.Completion;

public class SourceFlow implements Flow {
    public final Iterable values;

    public SourceFlow(Iterable values) {
        this.values = values;
    }

    @Override
    public Object collect(FlowCollector collector, Completion completion) {
        for (Object value : values) {
            collector.emit(value, completion);
        }
        return null;
    }
}
