// Stand-in for an animation library's task result listener.
package app.tasks;

public interface ResultListener {
    void onResult(Object result);
}
