// Stand-in for the measurement SDK's logger: I is its debug channel, A its warning channel.
package y1;

import android.util.Log;

public final class i2_2 {
    public final Channel I = new Channel(Log.DEBUG);
    public final Channel A = new Channel(Log.WARN);

    public static final class Channel {
        private final int level;

        Channel(int level) {
            this.level = level;
        }

        public void d(String message) {
            Log.println(this.level, "Measurement", message);
        }

        public void b(Object value, String message) {
            Log.println(this.level, "Measurement", message + ": " + value);
        }
    }
}
