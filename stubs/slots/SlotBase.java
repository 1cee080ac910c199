// Stand-in for the coroutine runtime's shared-flow collector slot.
package slots;

public abstract class SlotBase {
}
