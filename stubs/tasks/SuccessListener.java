// Stand-in for the Play-services task success listener (the one pending.SuccessCallback names).
package tasks;

import pending.SuccessCallback;

public interface SuccessListener extends SuccessCallback {
}
