// Stand-in for the measurement SDK's log-event task: no analytics backend here, the event is dropped.
package y1;

import android.os.Bundle;

public final class u3_2 implements Runnable {
    public u3_2(Object listener, String appId, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
