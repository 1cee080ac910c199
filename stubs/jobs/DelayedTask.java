// Stand-in for the coroutine runtime's delayed task: ordered by its due time, it knows its heap slot.
package jobs;

public class DelayedTask implements Comparable<DelayedTask> {
    public long nanoTime;
    public int index = -1;
    private DelayedTaskQueue heap;

    public DelayedTaskQueue getHeap() {
        return heap;
    }

    public void setHeap(DelayedTaskQueue heap) {
        this.heap = heap;
    }

    @Override
    public int compareTo(DelayedTask other) {
        // kotlinx.coroutines compares the difference nanoTime - other.nanoTime instead, so its
        // order still holds when the times wrap past Long.MAX_VALUE; Long.compare here does not.
        return Long.compare(nanoTime, other.nanoTime);
    }
}
