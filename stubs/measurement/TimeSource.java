// Stand-in for the measurement SDK's clock.
package measurement;

public final class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
