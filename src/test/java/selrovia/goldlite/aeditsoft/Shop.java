/*
 * Registers a company through the web service's User/SaveCompanyWithDetail call under a fresh user
 * name and keeps the user name and password that tests log in with. Existing only wraps
 * credentials for a company registered through the app, with no call; companyId and
 * withCustomerAndItem read the Store entry for that user and add records to the Store.
 */
package selrovia.goldlite.aeditsoft;

import java.util.HashMap;
import java.util.Map;

import standin.Host;
import standin.Store;
import standin.WebService;

/** A company registered in the web-service stand-in, for tests that start logged out. */
class Shop {

    /**
     * A counter shared by all instances: together with nanoTime it makes user names unique, and it
     * offsets customer and item ids on each call of withCustomerAndItem.
     */
    private static int count;

    final String user;
    final String password;

    Shop() throws Exception {
        this("owner" + (++count) + "_" + System.nanoTime(), "secret1");
        Map<String, String> form = new HashMap<>();
        form.put("CompName", "Gold House");
        form.put("Address", "1 Main Road");
        form.put("City", "Rajkot");
        form.put("Mobile", "9876543210");
        form.put("Email", "owner@goldhouse.example");
        form.put("Username", user);
        form.put("FullName", "Asha Patel");
        form.put("UserPass", password);
        service().call("User/SaveCompanyWithDetail", form);
    }

    private Shop(String user, String password) {
        this.user = user;
        this.password = password;
    }

    /** A company registered through the app. */
    static class Existing extends Shop {
        Existing(String user, String password) {
            super(user, password);
        }
    }

    static WebService service() throws Exception {
        return Host.startStandIns();
    }

    int companyId() throws Exception {
        return service().store.userNamed(user).compId;
    }

    Shop withCustomerAndItem() throws Exception {
        Store.Customer customer = new Store.Customer();
        // The customer takes a new count and the item reuses it, giving ids 100000 + count and
        // 200000 + count.
        customer.id = 100000 + (++count);
        customer.compId = companyId();
        customer.name = "Anil Jewellers";
        service().store.customers.add(customer);
        Store.Item item = new Store.Item();
        item.id = 200000 + count;
        item.compId = companyId();
        item.name = "Ring";
        service().store.items.add(item);
        return this;
    }
}
