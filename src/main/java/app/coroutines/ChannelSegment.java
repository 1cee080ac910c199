/*
 * Keeps, in one atomic int, how many slots of a fixed-size segment are cleaned and how many
 * pointers reference it, and unlinks the segment once every slot is cleaned and no pointer
 * remains. Because the pointer count sits above bit 16, one compare covers both parts: the whole
 * value equals getSegmentSize() only when the pointer bits are zero, and a segment also needs a
 * successor to count as removed.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import coroutinebase.CoroutineContext;
import jobs.Incomplete;

public abstract class ChannelSegment extends ConcurrentListNode implements Incomplete {
    // Low 16 bits count cleaned slots, the bits above count pointers to this segment.
    public static final AtomicIntegerFieldUpdater<ChannelSegment> CLEANED_UPDATER = 
        AtomicIntegerFieldUpdater.newUpdater(ChannelSegment.class, "cleanedAndPointers");
    public final long id;
    private volatile int cleanedAndPointers;

    public abstract int getSegmentSize();

    public abstract void onSlotCancelled(int index, CoroutineContext context);

    public ChannelSegment(long id, ChannelSegment prev, int pointers) {
        super(prev);
        this.id = id;
        // Each pointer adds 65536, so two pointers on a 32-slot segment start the value at 131072,
        // and it reaches 32 only after both are dropped and all 32 slots are cleaned.
        this.cleanedAndPointers = pointers << 16;
    }

    @Override
    public final boolean isRemoved() {
        return CLEANED_UPDATER.get(this) == getSegmentSize() && getNext() != null;
    }

    public final boolean decrementPointers() {
        return CLEANED_UPDATER.addAndGet(this, -65536) == getSegmentSize() && getNext() != null;
    }

    /**
     * Retries the compare-and-set whenever the value changed after it was read, and refuses once
     * the segment counts as removed, so a removed segment never regains a pointer.
     */
    public final boolean tryIncrementPointers() {
        int cleaned;
        do {
            cleaned = CLEANED_UPDATER.get(this);
            if (cleaned == getSegmentSize() && getNext() != null) {
                return false;
            }
        } while (!CLEANED_UPDATER.compareAndSet(this, cleaned, cleaned + 65536));
        return true;
    }

    public final void onSlotCleaned() {
        if (CLEANED_UPDATER.incrementAndGet(this) == getSegmentSize()) {
            remove();
        }
    }
}
