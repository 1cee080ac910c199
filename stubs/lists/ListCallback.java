// Stand-in for a search SDK's result callback.
package lists;

import java.util.List;

public interface ListCallback {
    void onResults(List values);
}
