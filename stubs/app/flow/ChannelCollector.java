// Stand-in for the coroutine runtime's channel-sending collector: each value goes into the channel.
package app.flow;

import completion.Completion;
import java.util.Queue;

public class ChannelCollector implements FlowCollector {
    public final Queue channel;

    public ChannelCollector(Queue channel) {
        this.channel = channel;
    }

    /**
     * Never suspends, unlike the runtime's send-based collector.
     */
    @Override
    public Object emit(Object value, Completion completion) {
        channel.add(value);
        return null;
    }
}
