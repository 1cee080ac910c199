// Stand-in for the Play-services task completion listener.
package taskapi;

public interface CompletionListener {
    void onComplete();
}
