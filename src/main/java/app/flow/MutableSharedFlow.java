/*
 * A shared flow that can both be collected and be given emitted values.
 */
package app.flow;

public interface MutableSharedFlow extends SharedFlow, Flow, FlowCollector {
}
