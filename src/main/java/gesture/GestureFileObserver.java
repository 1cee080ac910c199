package gesture;

import android.os.FileObserver;

public final class GestureFileObserver extends FileObserver {

    public GestureFileObserver(String path) {
        super(path, FileObserver.CREATE | FileObserver.DELETE | FileObserver.MOVED_TO | FileObserver.CLOSE_WRITE);
    }
    @Override
    public final void onEvent(int event, String gestureFilePath1) {
        if ("gesture.key".equals(gestureFilePath1)) {
            GestureKeyStore.hasGesture.set(GestureKeyStore.gestureFile.length() > 0L);
        }
    }
}
