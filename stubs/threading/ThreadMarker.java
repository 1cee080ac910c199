// Stand-in for an SDK's per-thread flag.
package threading;

public final class ThreadMarker {
    public final ThreadLocal flag = new ThreadLocal();
}
