/*
 * Receives flow values one at a time through emit, each with a completion.
 */
package app.flow;

import completion.Completion;

public interface FlowCollector {
    Object emit(Object value, Completion completion);
}
