// Stand-in for the Play-services task success listener.
package pending;

public interface SuccessCallback {
    void onSuccess(Object result);
}
