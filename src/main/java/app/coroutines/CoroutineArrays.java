/*
 * Holds two parallel arrays of the given size, one of values and one of context elements, indexed
 * alike.
 */
package app.coroutines;

import coroutinebase.CoroutineContext;
import jobs.ContextElement;

public final class CoroutineArrays {
    public final Object[] values;
    public final ContextElement[] handles;

    public CoroutineArrays(CoroutineContext context, int size) {
        this.values = new Object[size];
        this.handles = new ContextElement[size];
    }
}
