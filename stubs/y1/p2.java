// Stand-in for the measurement SDK's stored values: one slot per value, kept in memory.
package y1;

public final class p2 {
    public final Slot H = new Slot();
    public final Slot L = new Slot();
    public final Slot M = new Slot();
    public final Slot R = new Slot();

    // A new session is due when none has been recorded or the last one is over 30 minutes old.
    public boolean o(long timeMillis) {
        return !(this.L.value instanceof Long) || timeMillis - (Long) this.L.value > 1800000L;
    }

    public static final class Slot {
        public Object value;

        public void a(Object value) {
            this.value = value;
        }

        public boolean b() {
            return Boolean.TRUE.equals(this.value);
        }

        public String e() {
            return (String) this.value;
        }
    }
}
