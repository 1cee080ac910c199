// Stand-in for the crash reporter's exception-log listing (library not served here): the logged
// (caught) exception files in the log folder, newest first.
package logfiles;

import java.io.File;
import java.util.List;

public class ExceptionLogs {
    public static List<File> listExceptionLogs() {
        return CrashLogs.list("_exception");
    }
}
