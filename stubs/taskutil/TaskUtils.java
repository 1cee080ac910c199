// Stand-in for the Play-services task helpers.
package taskutil;

import android.util.Log;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import pending.PendingResult;

public final class TaskUtils {
    public static PendingResult completed(Object result) {
        return new PendingResult(result, null);
    }

    /**
     * Unlike Tasks.call, this returns no task, so the result is dropped and a thrown exception is
     * only logged.
     */
    public static void callOn(Callable callable, Executor executor) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                Log.w("TaskUtils", "Task failed", e);
            }
        });
    }
}
