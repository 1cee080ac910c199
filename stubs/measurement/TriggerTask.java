// Stand-in for the measurement SDK's trigger registration task: no ad services here, so there is nothing to register.
package measurement;

public final class TriggerTask implements Runnable {
    public final TriggerManager manager;
    public final int kind;

    public TriggerTask(TriggerManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
