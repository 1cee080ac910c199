// Stand-in for a measurement SDK log channel: writes each line to logcat at its priority.
package measurement;

import android.util.Log;

public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String text) {
        Log.println(priority, "Measurement", text);
    }

    public void logArg(Object arg, String text) {
        log(text + ", " + arg);
    }

    public void logTwoArgs(Object arg1, String text, Object arg2) {
        log(text + ", " + arg1 + ", " + arg2);
    }

    public void logThreeArgs(String text, Object arg1, Object arg2, Object arg3) {
        log(text + ", " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
