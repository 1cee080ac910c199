// Stand-in for Play-services' task factory: finished tasks with a result or a failure.
package d4;

import c2.r_2;

public final class j1_2 {
    public static r_2 e(Object result) {
        return new r_2(result, null);
    }

    public static r_2 d(Exception error) {
        return new r_2(null, error);
    }
}
