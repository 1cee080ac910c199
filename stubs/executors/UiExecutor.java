// Stand-in for the Play-services main-thread executor: runs each task on the main looper.
package executors;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public class UiExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
