// Stand-in for the Play-services task executors.
package pending;

import executors.UiExecutor;

public final class MainExecutors {
    public static final UiExecutor MAIN = new UiExecutor();
}
