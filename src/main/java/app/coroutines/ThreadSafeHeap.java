/*
 * Keeps delayed tasks in an array-backed binary min-heap ordered by compareTo, with the smallest
 * at index 0 and the children of i at 2i+1 and 2i+2. Each task records its own index, kept current
 * by swap, so remove finds it without a search, and setHeap marks membership until removal clears
 * it. add appends and sifts up; removeAtIndex moves the last element into the gap and sifts it up
 * or down. Only peek and remove lock the heap; the size lives in an atomic field.
 */
package app.coroutines;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import common.CoroutineUtils;
import jobs.DelayedTask;
import jobs.DelayedTaskQueue;

public class ThreadSafeHeap {
    public static final AtomicIntegerFieldUpdater<ThreadSafeHeap> SIZE_UPDATER = 
        AtomicIntegerFieldUpdater.newUpdater(ThreadSafeHeap.class, "_size");
    /**
     * Allocated lazily with 4 slots and doubled when full; slots from size onward are null.
     */
    public DelayedTask[] heap;
    private volatile int _size;

    public final void add(DelayedTask node) {
        // Casts this to DelayedTaskQueue, so add only works on heaps of that subclass.
        node.setHeap((DelayedTaskQueue) this);
        DelayedTask[] heapArray = this.heap;
        if (heapArray == null) {
            heapArray = new DelayedTask[4];
            this.heap = heapArray;
        } else if (size() >= heapArray.length) {
            // Growth doubles the length: a full 4-slot array becomes 8.
            heapArray = Arrays.copyOf(heapArray, size() * 2);
            CoroutineUtils.checkNotNullValue(heapArray, "copyOf(this, newSize)");
            this.heap = heapArray;
        }
        int index = size();
        // The size is raised before the slot is filled, so siftUp treats the new element as inside
        // the heap.
        SIZE_UPDATER.set(this, index + 1);
        heapArray[index] = node;
        node.index = index;
        siftUp(index);
    }

    public final DelayedTask removeAtIndex(int index) {
        DelayedTask[] heapArray = this.heap;
        CoroutineUtils.checkNotNull(heapArray);
        // Shrinking first makes size() the index of the last element, which is then swapped into
        // the gap; removing the last element itself skips all moving.
        int newSize = size() - 1;
        SIZE_UPDATER.set(this, newSize);
        if (index < size()) {
            swap(index, size());
            // Example: removing index 3 from a 6-element heap moves element 5 into slot 3; its
            // parent is slot 1, and if the moved task is smaller it climbs, otherwise it is
            // checked against its children.
            int parent = (index - 1) / 2;
            boolean movedUp = false;
            if (index > 0) {
                DelayedTask node = heapArray[index];
                CoroutineUtils.checkNotNull(node);
                DelayedTask parentNode = heapArray[parent];
                CoroutineUtils.checkNotNull(parentNode);
                if (node.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    movedUp = true;
                }
            }
            // The element moved into the gap did not go up, so sift it down.
            if (!movedUp) {
                while (true) {
                    int child = (index * 2) + 1;
                    if (child >= size()) {
                        break;
                    }
                    DelayedTask[] heapArray2 = this.heap;
                    CoroutineUtils.checkNotNull(heapArray2);
                    int rightChild = child + 1;
                    // Picks the smaller child so the parent ends up no larger than either.
                    if (rightChild < size()) {
                        DelayedTask rightNode = heapArray2[rightChild];
                        CoroutineUtils.checkNotNull(rightNode);
                        DelayedTask leftNode = heapArray2[child];
                        CoroutineUtils.checkNotNull(leftNode);
                        if (rightNode.compareTo(leftNode) < 0) {
                            child = rightChild;
                        }
                    }
                    DelayedTask current = heapArray2[index];
                    CoroutineUtils.checkNotNull(current);
                    DelayedTask childNode = heapArray2[child];
                    CoroutineUtils.checkNotNull(childNode);
                    // Ties stop the descent, so equal tasks are not swapped.
                    if (current.compareTo(childNode) <= 0) {
                        break;
                    }
                    swap(index, child);
                    index = child;
                }
            }
        }
        // After the moves the removed task sits in the old last slot; it is detached with a null
        // heap and index -1, and the slot is cleared.
        DelayedTask removed = heapArray[size()];
        CoroutineUtils.checkNotNull(removed);
        removed.setHeap(null);
        removed.index = -1;
        heapArray[size()] = null;
        return removed;
    }

    public final void siftUp(int index) {
        int parent;
        for (int currentIndex = index; currentIndex > 0; currentIndex = parent) {
            DelayedTask[] heapArray = this.heap;
            CoroutineUtils.checkNotNull(heapArray);
            parent = (currentIndex - 1) / 2;
            DelayedTask parentNode = heapArray[parent];
            CoroutineUtils.checkNotNull(parentNode);
            DelayedTask node = heapArray[currentIndex];
            CoroutineUtils.checkNotNull(node);
            // Stops at the first parent that is not larger; equal keys stay below their parent.
            if (parentNode.compareTo(node) <= 0) {
                return;
            }
            swap(currentIndex, parent);
        }
    }

    public final DelayedTask peek() {
        DelayedTask first;
        synchronized (this) {
            DelayedTask[] heapArray = this.heap;
            // Slot 0 holds the smallest task, or null when the array exists but the heap is empty.
            first = heapArray != null ? heapArray[0] : null;
        }
        return first;
    }

    public final int size() {
        return SIZE_UPDATER.get(this);
    }

    public final void swap(int i, int j) {
        DelayedTask[] heapArray = this.heap;
        CoroutineUtils.checkNotNull(heapArray);
        DelayedTask second = heapArray[j];
        CoroutineUtils.checkNotNull(second);
        DelayedTask first = heapArray[i];
        CoroutineUtils.checkNotNull(first);
        heapArray[i] = second;
        heapArray[j] = first;
        second.index = i;
        first.index = j;
    }

    public final void remove(DelayedTask node) {
        synchronized (this) {
            // A task whose heap is null was already removed, so removing it again does nothing.
            if (node.getHeap() != null) {
                removeAtIndex(node.index);
            }
        }
    }
}
