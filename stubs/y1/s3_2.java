// Stand-in for the measurement SDK's event logger: no analytics backend here, events are dropped.
package y1;

import android.os.Bundle;

public class s3_2 extends t2_2 {
    public void A(String origin, String name, Object value, long timeMillis) {
    }

    public void s(long timeMillis, Bundle params, String origin, String name) {
    }

    public void z(String origin, String name, Bundle params, boolean a, boolean b, long timeMillis) {
    }

    public void u() {
    }
}
