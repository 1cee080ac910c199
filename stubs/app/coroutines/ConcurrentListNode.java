// Stand-in for the coroutine runtime's linked-list node: a plain doubly linked node.
package app.coroutines;

public abstract class ConcurrentListNode {
    public volatile ConcurrentListNode prev;
    public volatile ConcurrentListNode next;

    public ConcurrentListNode(ConcurrentListNode prev) {
        this.prev = prev;
    }

    public final ConcurrentListNode getNext() {
        return next;
    }

    public abstract boolean isRemoved();

    /**
     * Plain locked unlink; the runtime's node unlinks by compare-and-set.
     */
    public final synchronized void remove() {
        if (prev != null) prev.next = next;
        if (next != null) next.prev = prev;
    }
}
