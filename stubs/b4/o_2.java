// Stand-in for a crash-reporting SDK's controller: its worker runs each task in turn, here at once.
package b4;

public final class o_2 {
    public final Worker e = new Worker();

    public static final class Worker {
        public void h(Runnable task) {
            task.run();
        }
    }
}
