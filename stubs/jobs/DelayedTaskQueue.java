// Stand-in for the coroutine runtime's queue of delayed tasks.
package jobs;

import app.coroutines.ThreadSafeHeap;

public class DelayedTaskQueue extends ThreadSafeHeap {
}
