// Part of the web-service stand-in: the company's customers.
package standin;

import java.util.Map;

class CustomerRoutes {

    static void register(WebService service) {
        Store store = service.store;

        service.route("InsertNewUser/GetCustomerByCustID", form -> {
            Store.Customer customer = store.customer(form.number("CustID"));
            if (customer == null || customer.compId != form.number("CompID")) {
                return Routes.fail("Customer was not found");
            }
            Map<String, Object> answer = Routes.ok("");
            answer.putAll(customerFields(customer));
            double[] balance = store.balance(customer);
            answer.put("Fine", balance[0]);
            answer.put("Cash", balance[1]);
            return answer;
        });
    }

    /** A customer as CustomerDetailModel reads it. */
    static Map<String, Object> customerFields(Store.Customer customer) {
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("CustID", customer.id);
        row.put("CompID", customer.compId);
        row.put("CustName", customer.name);
        row.put("Mobile", customer.mobile);
        row.put("Phone", customer.phone);
        row.put("Address", customer.address);
        row.put("City", customer.city);
        row.put("GroupID", customer.groupId);
        row.put("Wastage", customer.wastage);
        row.put("OpeningFine", customer.openingFine);
        row.put("OpeningCash", customer.openingCash);
        row.put("OpeningDate", customer.openingDate);
        row.put("CreditDays", customer.creditDays);
        row.put("IsActive", customer.active);
        row.put("SalesManIDs", customer.salesManMapping);
        return row;
    }
}
