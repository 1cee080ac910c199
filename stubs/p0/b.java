// Stand-in for Play-services' connection callbacks.
package p0;

import android.os.Bundle;

public interface b {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
