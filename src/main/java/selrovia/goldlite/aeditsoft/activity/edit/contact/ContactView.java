/*
 * Callbacks that ActivityAddContact implements to receive the salesman list, a contact loaded for
 * editing, and the server's reply after a save.
 */
package selrovia.goldlite.aeditsoft.activity.edit.contact;

import app.model.contact.ContactSaveModel;
import app.model.contact.CustomerDetailModel;
import app.model.salesman.SalesManListModel;

public interface ContactView {
    void showContact(CustomerDetailModel customerDetail);

    void onContactSaved(ContactSaveModel customerDetail);

    void onSalesManListLoaded(SalesManListModel salesManListModel);
}
