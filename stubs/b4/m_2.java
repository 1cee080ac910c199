// Stand-in for a crash-reporting SDK's breadcrumb task: no crash service here, the breadcrumb is dropped.
package b4;

public final class m_2 implements Runnable {
    public m_2(o_2 controller, long timestamp, String message) {
    }

    @Override
    public void run() {
    }
}
