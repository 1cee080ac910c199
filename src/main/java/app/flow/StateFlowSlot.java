/*
 * Slot holding one state value that is updated atomically and starts as null.
 */
package app.flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import slots.SlotBase;

public final class StateFlowSlot extends SlotBase {
    /**
     * newUpdater needs _state to stay a volatile field with exactly that name.
     */
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot.class, Object.class, "_state");

    private volatile Object _state = null;
}
