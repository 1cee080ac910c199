// Stand-in for the ads SDK's dependency-injection collection helpers.
package support;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CollectionUtil {
    public static List newList(int size) {
        return new ArrayList(size);
    }

    public static void requireNonNull(Object value) {
        Objects.requireNonNull(value);
    }
}
