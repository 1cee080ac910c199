// Stand-in for the crash reporter's logger/settings holder (library not served here): keeps the
// application context and folders the reporter writes to, and shows short messages to the user.
package logging;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class AppLogger {
    public static Context appContext;
    /** The app's cache folder; the default log folder lies under it (ErrorCodes.defaultLogPath). */
    public static String cacheDir;
    /** A log folder chosen instead of the default; empty means the default. */
    public static String logPath;

    public static void log(String message) {
        Log.i("AppLogger", message);
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }
}
