// Stand-in for the crash reporter's crash-log listing (library not served here): the crash log
// files in the log folder, newest first.
package logfiles;

import android.text.TextUtils;

import errors.ErrorCodes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

public class CrashLogs {
    public static List<File> listCrashLogs() {
        return list("_crash");
    }

    /** Files in the log folder whose names contain marker, newest first. */
    static List<File> list(String marker) {
        File[] files = new File(TextUtils.isEmpty(AppLogger.logPath) ? ErrorCodes.defaultLogPath() : AppLogger.logPath).listFiles();
        List<File> logs = new ArrayList<>();
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().contains(marker)) {
                logs.add(file);
            }
        }
        logs.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return logs;
    }
}
