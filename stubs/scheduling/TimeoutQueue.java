// Stand-in for an I/O library's timeout watchdog queue: advance runs what is due and says how long to wait.
package scheduling;

import java.util.Map;
import java.util.TreeMap;

public class TimeoutQueue {
    public final TreeMap<Long, Runnable> deadlines = new TreeMap<>();

    /** -1 when nothing is queued, 0 after running a due entry, else nanoseconds until the next one. */
    public synchronized long advance(long nanoTime) {
        Map.Entry<Long, Runnable> first = deadlines.firstEntry();
        if (first == null) return -1;
        if (first.getKey() > nanoTime) return first.getKey() - nanoTime;
        deadlines.pollFirstEntry().getValue().run();
        return 0;
    }
}
