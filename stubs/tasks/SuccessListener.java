// Stand-in for the Play-services task success listener; its onSuccess comes from pending.SuccessCallback.
package tasks;

import pending.SuccessCallback;

public interface SuccessListener extends SuccessCallback {
}
