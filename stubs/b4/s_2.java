// Stand-in for a crash-reporting SDK's core: its start time and its controller.
package b4;

public final class s_2 {
    public final long d = System.currentTimeMillis();
    public final o_2 g = new o_2();
}
