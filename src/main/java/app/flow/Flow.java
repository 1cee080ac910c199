package app.flow;

import completion.Completion;

/**
 * Base contract that every flow type in this package builds on.
 */
public interface Flow {

    /**
     * Collects this flow into the given collector.
     */
    Object collect(FlowCollector collector, Completion completion);
}
