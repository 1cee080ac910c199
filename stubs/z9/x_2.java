// Stand-in for a kotlinx.coroutines null check.
package z9;

public final class x_2 {
    public static void n(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
