// Stand-in for an SDK list item, sent as the "info" extra of an item-click broadcast.
package items;

import java.io.Serializable;

public final class ItemInfo implements Serializable {
}
