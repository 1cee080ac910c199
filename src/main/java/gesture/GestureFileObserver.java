/*
 * Watches a directory for files being created, deleted, moved in or finished writing, and
 * refreshes the shared flag that records whether gesture.key is non-empty.
 */
package gesture;

import android.os.FileObserver;

public final class GestureFileObserver extends FileObserver {

    public GestureFileObserver(String path) {
        super(path, FileObserver.CREATE | FileObserver.DELETE | FileObserver.MOVED_TO | FileObserver.CLOSE_WRITE);
    }
    @Override
    public final void onEvent(int event, String path) {
        // The path is a name relative to the watched directory, so other files are ignored;
        // onEvent runs on the observer's own thread, which is why the flag is atomic.
        if ("gesture.key".equals(path)) {
            GestureKeyStore.hasGesture.set(GestureKeyStore.gestureFile.length() > 0L);
        }
    }
}
