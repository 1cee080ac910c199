// Stand-in for an SDK item list: holds the broadcaster its item clicks are sent through.
package itemlist;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ItemListView {
    public LocalBroadcastManager broadcaster;
}
