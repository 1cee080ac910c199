// Stand-in for a crash-reporting SDK's breadcrumb receiver: holds the core it writes to.
package b4;

public final class p_2 {
    public final s_2 a;

    public p_2(s_2 a) {
        this.a = a;
    }
}
