// Stand-in for a Play-services listener told of updated categories.
package i1;

import java.util.List;

public interface b {
    void onCategoriesUpdated(List categories);
}
