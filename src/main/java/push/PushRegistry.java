/*
 * Exposes one push-service object built on first use; getValue is synchronized, so concurrent
 * first calls still create only one.
 */
package push;

import com.onesignal.internal.c_2;

/**
 * The push service, made on first use.
 */
public final class PushRegistry {
    public static final Lazy service = new Lazy();

    public static final class Lazy {
        private c_2 value;

        public synchronized Object getValue() {
            if (value == null) {
                value = new c_2();
            }
            return value;
        }
    }
}
