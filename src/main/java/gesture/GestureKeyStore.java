/*
 * Keeps an unlock gesture as the SHA-1 digest of its point sequence, stored in gesture.key in the
 * app's files directory, and checks entered gestures against it. The constructor must run before
 * any static method, because it sets the shared file and starts the observer that keeps hasGesture
 * in step with the file. Saving hashes the points and writes the digest. Verifying hashes the
 * entry the same way and compares the bytes. Parsing turns each byte of a string back into a
 * point.
 */
package gesture;

import android.content.Context;

import pattern.GesturePoint;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GestureKeyStore {
    public static File gestureFile;
    public static final AtomicBoolean hasGesture = new AtomicBoolean(false);
    // Held here so the observer is not collected, which would stop its watching.
    public static GestureFileObserver gestureFileObserver;

    public GestureKeyStore(Context context) {
        // Setup happens only on the first construction, and later instances reuse the same file
        // and observer.
        if (gestureFile == null) {
            String gestureDirPath = context.getFilesDir().getAbsolutePath();
            gestureFile = new File(gestureDirPath, "gesture.key");
            // The flag is read directly here because the observer reports only later changes.
            hasGesture.set(gestureFile.length() > 0L);
            gestureFileObserver = new GestureFileObserver(gestureDirPath);
            gestureFileObserver.startWatching();
        }
    }

    public static boolean verifyGesture(ArrayList<GesturePoint> gesture) {
        try {
            RandomAccessFile file = new RandomAccessFile(gestureFile, "r");
            byte[] stored = new byte[(int) file.length()];
            int bytesRead = file.read(stored, 0, stored.length);
            file.close();
            // An empty stored file means no gesture is set, so any entry is accepted.
            if (bytesRead <= 0) return true;
            return Arrays.equals(stored, hashGesture(gesture));
        } catch (IOException e) {
            return true;
        }
    }

    public static byte[] hashGesture(List<GesturePoint> gesture) {
        if (gesture == null) return null;
        int size = gesture.size();
        byte[] points = new byte[size];
        // Each point is stored as one byte: row * 3 + column.
        for (int i = 0; i < size; i++) {
            GesturePoint p = gesture.get(i);
            // For example, row 2 column 1 becomes 7.
            points[i] = (byte) (p.row * 3 + p.column);
        }

        try {
            return MessageDigest.getInstance("SHA-1").digest(points);
        } catch (NoSuchAlgorithmException e) {
            // If SHA-1 is unavailable, the raw point bytes are stored and compared instead.
            return points;
        }
    }

    public static void saveGesture(List<GesturePoint> gesture) {
        byte[] hash = hashGesture(gesture);
        try {
            RandomAccessFile file = new RandomAccessFile(gestureFile, "rwd");
            // A null gesture clears the stored key by truncating the file to zero length, after
            // which verifyGesture accepts any entry; "rwd" makes each content write reach storage
            // synchronously.
            if (gesture == null) {
                file.setLength(0L);
            } else {
                file.write(hash, 0, hash.length);
            }
            file.close();
        } catch (IOException e) {
        }
    }

    public static ArrayList<GesturePoint> parseGesture(String info) {
        ArrayList<GesturePoint> gesture = new ArrayList<GesturePoint>();
        byte[] bytes = info.getBytes();

        for(int i = 0; i < bytes.length; ++i) {
            int value = bytes[i];
            // This reverses the encoding in hashGesture: a byte of 7 gives row 7 / 3 = 2 and
            // column 7 % 3 = 1.
            gesture.add(GesturePoint.of(value / 3, value % 3));
        }

        return gesture;
    }
}
