// Stand-in for the crash reporter's log-file helpers (library not served here): the default log
// folder, writing one log file, and reporting an error to logcat.
package errors;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import logging.AppLogger;

public class ErrorCodes {
    /** Read by callers before they log; nothing sets them, so they stay 0. */
    public static int code;
    public static int mode;

    public static String defaultLogPath() {
        return AppLogger.cacheDir + File.separator + "crashReports";
    }

    /** Writes text to name in dir (the default log folder when dir is empty). */
    public static void writeLog(String dir, String name, String text) {
        File folder = new File(TextUtils.isEmpty(dir) ? defaultLogPath() : dir);
        folder.mkdirs();
        try (FileWriter writer = new FileWriter(new File(folder, name))) {
            writer.write(text);
        } catch (IOException e) {
            Log.e("ErrorCodes", "Cannot write log " + name, e);
        }
    }

    public static void reportError(String message, boolean crash) {
        Log.e("ErrorCodes", (crash ? "Crash: " : "Exception: ") + message);
    }
}
