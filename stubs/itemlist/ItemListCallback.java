// Stand-in for an SDK item list's click callback.
package itemlist;

import items.ItemInfo;

public interface ItemListCallback {
    void broadcastItemClick(ItemInfo itemInfo, boolean isLast);
}
