/*
 * Callback through which loaded contact pages and contact delete results, with the row position,
 * reach the contact list screen.
 */
package selrovia.goldlite.aeditsoft.activity.listing.contact;

import app.model.contact.ContactDeleteModel;
import app.model.custlist.CustomerListModel;

public interface ContactListCallback {
    void onContactsLoaded(CustomerListModel model);
    void onContactDeleted(ContactDeleteModel contactDeleteModel, int position);
}
