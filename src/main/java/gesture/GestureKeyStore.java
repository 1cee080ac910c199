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
        super();
        if (gestureFile == null) {
            File gestureDir = context.getFilesDir();
            String gestureDirPath = gestureDir.getAbsolutePath();
            File gestureFile1 = new File(gestureDirPath, "gesture.key");
            gestureFile = gestureFile1;
            hasGesture.set(gestureFile1.length() > 0L);
            gestureFileObserver = new GestureFileObserver(gestureDirPath);
            gestureFileObserver.startWatching();
        }
    }

    public static boolean verifyGesture(ArrayList<GesturePoint> gesture) {
        try {
            RandomAccessFile gestureFile1 = new RandomAccessFile(gestureFile, "r");
            long gestureFileLength = gestureFile1.length();
            int gestureByteBufferCapacity = (int) gestureFileLength;
            byte[] gestureByteBuffer = new byte[gestureByteBufferCapacity];
            int gestureByteArrayLength = gestureFile1.read(gestureByteBuffer, 0, gestureByteBufferCapacity);
            gestureFile1.close();
            if (gestureByteArrayLength <= 0) return true;
            byte[] hashedGestureByteArray1 = hashGesture(gesture);
            return Arrays.equals(gestureByteBuffer, hashedGestureByteArray1);
        } catch (IOException e) {
            return true;
        }
    }

    public static byte[] hashGesture(List<GesturePoint> gesture) {
        if (gesture == null) return null;
        int gestureByteArrayLength = gesture.size();
        byte[] gestureByteBuffer = new byte[gestureByteArrayLength];
        // Each point is stored as one byte: row * 3 + column.
        for (int i = 0; i < gestureByteArrayLength; i++) {
            GesturePoint p = gesture.get(i);
            int j = p.row * 3 + p.column;
            gestureByteBuffer[i] = (byte) j;
        }

        try {
            MessageDigest messageDigest = null;
            messageDigest = MessageDigest.getInstance("SHA-1");
            byte[] hashedGestureByteArray1 = messageDigest.digest(gestureByteBuffer);
            return hashedGestureByteArray1;
        } catch (NoSuchAlgorithmException e) {
            return gestureByteBuffer;
        }
    }

    public static void saveGesture(List<GesturePoint> gesture) {
        byte[] hashedGestureByteArray1 = hashGesture(gesture);
        try {
            RandomAccessFile gestureFile1 = new RandomAccessFile(gestureFile, "rwd");
            if (gesture == null) {
                gestureFile1.setLength(0L);
            } else {
                int hashedGestureLen = hashedGestureByteArray1.length;
                gestureFile1.write(hashedGestureByteArray1, 0, hashedGestureLen);
            }
            gestureFile1.close();
        } catch (IOException e) {
        }
    }

    public static ArrayList<GesturePoint> parseGesture(String info) {
        ArrayList<GesturePoint> gesture = new ArrayList<GesturePoint>();
        byte[] bytes = info.getBytes();

        for(int i = 0; i < bytes.length; ++i) {
            int value = bytes[i];
            gesture.add(GesturePoint.of(value / 3, value % 3));
        }

        return gesture;
    }
}
