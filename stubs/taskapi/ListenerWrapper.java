// Stand-in for the Play-services holder of a completion listener, called under its lock.
package taskapi;

public final class ListenerWrapper {
    public final Object lock = new Object();
    public volatile CompletionListener listener;

    public ListenerWrapper(CompletionListener listener) {
        this.listener = listener;
    }
}
