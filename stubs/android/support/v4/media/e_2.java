// Stand-in for a merged helper the animator listener calls before giving up on an unsupported kind.
package android.support.v4.media;

public final class e_2 {
    public static void w(Object target) {
    }
}
