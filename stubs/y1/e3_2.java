// Stand-in for the measurement SDK's runtime: whether it is enabled, and its logger.
package y1;

public class e3_2 {
    public boolean enabled;
    public final i2_2 C = new i2_2();

    public boolean e() {
        return this.enabled;
    }

    public static void d(i2_2 component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
