// Stand-in for the crash reporter's uncaught-exception handler (library not served here): writes
// each uncaught exception's stack trace to "<time>_crash.txt" in the log folder, then hands it on
// to the handler that was the default before.
package crash;

import android.util.Log;

import errors.ErrorCodes;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import logging.AppLogger;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        String name = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()) + "_crash.txt";
        ErrorCodes.writeLog(AppLogger.logPath, name, trace.toString());
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), e);
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
