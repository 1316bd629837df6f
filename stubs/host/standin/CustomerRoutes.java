// Part of the web-service stand-in: the company's customers.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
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

    static void registerEditing(WebService service) {
        Store store = service.store;

        service.route("InsertNewUser/Add_EditCustomer", form -> {
            boolean adding = form.text("CustID").isEmpty();
            Store.Customer customer = adding ? new Store.Customer() : store.customer(form.number("CustID"));
            if (customer == null) {
                return Routes.fail("Customer was not found");
            }
            if (adding) {
                customer.id = store.newId();
                customer.compId = form.number("CompID");
            }
            customer.name = form.text("CustName");
            customer.mobile = form.text("Mobile");
            customer.phone = form.text("Phone");
            customer.address = form.text("Address");
            customer.city = form.text("City");
            customer.wastage = form.decimal("Wastage");
            customer.active = form.flag("IsActive");
            customer.openingFine = form.decimal("OpeningFine");
            customer.openingCash = form.decimal("OpeningCash");
            customer.openingDate = form.text("OpeningDate");
            customer.groupId = form.number("GroupID");
            customer.creditDays = form.number("CreditDays");
            customer.salesManMapping = form.text("SalesManMapping");
            // Added only once every field has been read.
            if (adding) {
                store.customers.add(customer);
            }
            // A salesman sees the customers mapped to him.
            for (String salesman : customer.salesManMapping.split(",")) {
                Store.User user = salesman.trim().isEmpty() ? null : store.user(Integer.parseInt(salesman.trim()));
                if (user != null && !java.util.Arrays.asList(user.accCustIds.split(",")).contains(String.valueOf(customer.id))) {
                    user.accCustIds = user.accCustIds.isEmpty() ? String.valueOf(customer.id) : user.accCustIds + "," + customer.id;
                }
            }
            Map<String, Object> answer = Routes.ok(adding ? "Customer added" : "Customer saved");
            answer.put("CustID", String.valueOf(customer.id));
            return answer;
        });

        service.route("InsertNewUser/CustomerListByCompID", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String search = form.text("strSearch").toLowerCase();
            for (Store.Customer customer : store.customers) {
                if (customer.compId == form.number("CompID") && (customer.name.toLowerCase().contains(search) || customer.mobile.contains(search))
                        && (form.number("LoginUserType") != 4 || Arrays.asList(form.text("AccCustIDs").split(",")).contains(String.valueOf(customer.id)))) {
                    Map<String, Object> row = customerFields(customer);
                    double[] balance = store.balance(customer);
                    row.put("Fine", balance[0]);
                    row.put("Cash", balance[1]);
                    row.put("RefFlag", store.hasVouchers(customer) ? 1 : 0);
                    rows.add(row);
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("CustList", Routes.page(rows, form.number("PageCount")));
            return answer;
        });

        service.route("InsertNewUser/DeleteCustomer", form -> {
            Store.Customer customer = store.customer(form.number("CustID"));
            if (customer == null || customer.compId != form.number("CompID")) {
                return Routes.fail("Customer was not found");
            }
            // A customer with vouchers stays in the books, deactivated.
            if (store.hasVouchers(customer)) {
                customer.active = false;
                return Routes.answer("5", "Customer has vouchers and was deactivated");
            }
            store.customers.remove(customer);
            return Routes.ok("Customer deleted");
        });

        service.route("InsertNewUser/GetSalesManName", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User user : store.users) {
                if (user.compId == form.number("CompID") && user.userType == 4) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("UserID", user.id);
                    row.put("SalesManID", user.id);
                    row.put("FullName", user.fullName);
                    rows.add(row);
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("SalesManList", rows);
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
        String[] date = customer.openingDate == null ? new String[0] : customer.openingDate.split("/");
        row.put("RTransDt", date.length == 3 ? date[1] + "/" + date[0] + "/" + date[2] : "");
        row.put("CreditDays", customer.creditDays);
        row.put("IsActive", customer.active);
        row.put("SalesManIDs", customer.salesManMapping);
        return row;
    }
}
