// Stand-in for the measurement SDK's log type table: log type n (from 1) maps to ordinals[n - 1],
// 1 debug, 2 warning, 3 error, 4 verbose, 5 info.
package measurement;

public final class LogLevelMap {
    public static final int[] ordinals = {1, 2, 3, 4, 5};
}
