// Stand-in for the coroutine runtime's shared flow: emitted values are kept and replayed to each collector.
package app.flow;

import completion.Completion;
import java.util.ArrayList;

public class SlottedFlow implements MutableSharedFlow {
    public final ArrayList buffer = new ArrayList();

    @Override
    public synchronized Object emit(Object value, Completion completion) {
        buffer.add(value);
        return null;
    }

    /**
     * Returns after the snapshot; a real SharedFlow's collect never returns.
     */
    @Override
    public Object collect(FlowCollector collector, Completion completion) {
        ArrayList values;
        synchronized (this) {
            values = new ArrayList(buffer);
        }
        for (Object value : values) {
            collector.emit(value, completion);
        }
        return null;
    }
}
