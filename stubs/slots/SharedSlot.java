// Stand-in for the coroutine runtime's shared-flow slot.
package slots;

public final class SharedSlot extends SlotBase {
}
