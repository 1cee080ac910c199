// Stand-in for the Play-services task failure listener.
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
