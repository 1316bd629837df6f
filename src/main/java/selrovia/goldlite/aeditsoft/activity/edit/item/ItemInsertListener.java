/*
 * Lets an item request tell its screen that the server accepted the item.
 */
package selrovia.goldlite.aeditsoft.activity.edit.item;

public interface ItemInsertListener {
    void onItemInserted();
}
