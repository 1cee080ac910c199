// Stand-in for the Play-services direct executor: runs each task on the calling thread.
package runners;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
