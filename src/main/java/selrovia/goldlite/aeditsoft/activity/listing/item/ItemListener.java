/*
 * Receives an item selection with its position, and an item-list load result that can be null.
 */
package selrovia.goldlite.aeditsoft.activity.listing.item;

import app.model.item.ItemDeleteModel;
import app.model.item.ItemListModel;

public interface ItemListener {
    void onItemSelected(ItemDeleteModel model, int position);
    void onItemListLoaded(ItemListModel listModel);
}
