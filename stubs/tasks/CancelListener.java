// Stand-in for the Play-services task cancel listener.
package tasks;

public interface CancelListener {
    void onCanceled();
}
