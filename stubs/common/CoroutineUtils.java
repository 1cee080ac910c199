// Stand-in for the coroutine runtime's null checks and failure wrapping (a failed result is the Throwable itself).
package common;

public final class CoroutineUtils {
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    /**
     * Returns the bare Throwable, not Kotlin's Result.Failure wrapper.
     */
    public static Object createFailure(Throwable exception) {
        return exception;
    }
}
