// Stand-in for an analytics SDK's event listener: one call per logged event.
package b0;

import android.os.Bundle;

public interface a_2 {
    void a(Bundle params, String name);
}
