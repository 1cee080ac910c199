// Stand-in for the measurement SDK's logger: one logcat channel per level and origin.
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel verboseLog = new LogChannel(Log.VERBOSE);
    public final LogChannel debugLog = new LogChannel(Log.DEBUG);
    public final LogChannel infoLog = new LogChannel(Log.INFO);
    public final LogChannel warnLog = new LogChannel(Log.WARN);
    public final LogChannel warnClientLog = new LogChannel(Log.WARN);
    public final LogChannel warnServiceLog = new LogChannel(Log.WARN);
    public final LogChannel errorLog = new LogChannel(Log.ERROR);
    public final LogChannel errorClientLog = new LogChannel(Log.ERROR);
    public final LogChannel errorServiceLog = new LogChannel(Log.ERROR);
}
