/*
 * Receives main-screen fetch results: one customer's detail, or the general lists finishing.
 */
package selrovia.goldlite.aeditsoft.activity.main;

import app.model.contact.CustomerDetailModel;

public interface MainScreenCallback {

    void onCustomerDetailLoaded(CustomerDetailModel customer);
    void onDataLoaded();
}
