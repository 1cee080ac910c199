// Stand-in for the coroutine runtime's state flow: collecting emits the current value.
package app.flow;

import completion.Completion;

public class StateFlowSource implements Flow {
    public volatile Object value;

    public StateFlowSource(Object value) {
        this.value = value;
    }

    /**
     * Emits once; StateFlow's collect never completes.
     */
    @Override
    public Object collect(FlowCollector collector, Completion completion) {
        return collector.emit(value, completion);
    }
}
