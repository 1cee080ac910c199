// Stand-in for the measurement SDK's service: its runtime and worker; work runs at once here.
package y1;

public class o5_2 {
    public e3_2 F;

    public o5_2 zzl() {
        return this;
    }

    public void r(Runnable task) {
        task.run();
    }
}
