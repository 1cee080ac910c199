// Stand-in for an animation library's background task: setting the result calls its listeners on the main thread.
package app.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A second setResult overwrites the result here, while the library's task throws when its result
 * is set twice.
 */
public class ResultTask {
    public final LinkedHashSet successListeners = new LinkedHashSet();
    public final LinkedHashSet failureListeners = new LinkedHashSet();
    public volatile TaskResult result;

    public void setResult(TaskResult result) {
        this.result = result;
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 0));
    }

    public static void notifySuccess(ResultTask task, Object value) {
        ArrayList<ResultListener> listeners;
        synchronized (task) {
            listeners = new ArrayList<>(task.successListeners);
        }
        for (ResultListener listener : listeners) {
            listener.onResult(value);
        }
    }
}
