// Part of the web-service stand-in: the SMS gateway, in-app notifications, caller lookup and the
// reset of a company's data.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MessageRoutes {

    static final int PAGE = 10;

    static void register(WebService service) {
        Store store = service.store;

        service.route("sendSMS", form -> {
            Store.Sms sms = new Store.Sms();
            sms.number = form.text("numbers");
            sms.text = form.text("message");
            store.messages.add(sms);
            System.out.println("[sms gateway] to " + sms.number + ": " + sms.text);
            return Routes.ok("Message sent");
        });

        service.route("AccountMaster/AccSendNoti", form -> notify(store, form.number("CompID"), form.number("CustID"),
                "Account of " + customerName(store, form.number("CustID")), form.text("MessageText")));

        service.route("Receipt/RecSendNoti", form -> notify(store, form.number("CompID"), form.number("CustID"),
                "Voucher of " + customerName(store, form.number("CustID")), form.text("MessageText")));

        service.route("CommonAPI/GetNotificationList", form -> {
            List<Store.Notification> found = new ArrayList<>();
            for (Store.Notification notification : store.notifications) {
                if (notification.compId == form.number("CompID")
                        && (form.number("CustID") == 0 || notification.custId == form.number("CustID"))) {
                    found.add(0, notification);
                }
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Notification notification : page(found, form.number("PageCount"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("Title", notification.title);
                row.put("MessageText", notification.text);
                row.put("NotificationTime", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(notification.time));
                row.put("RowNo", found.size() - found.indexOf(notification));
                rows.add(row);
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("NotificationList", rows);
            return answer;
        });

        service.route("CommonAPI/GetTotalCashFineByCustID", form -> {
            for (Store.Customer customer : store.customers) {
                if (customer.compId == form.number("CompID") && customer.active && !form.text("ContactNo").isEmpty()
                        && (form.text("ContactNo").equals(customer.mobile) || form.text("ContactNo").equals(customer.phone))) {
                    double[] balance = store.balance(customer);
                    // "1" is what the caller card waits for: the number is a customer's.
                    Map<String, Object> answer = Routes.answer("1", "Customer found");
                    answer.put("CustName", customer.name);
                    answer.put("TotalFine", balance[0]);
                    answer.put("TotalCash", balance[1]);
                    answer.put("LastTransDate", store.lastTransactionDate(customer));
                    return answer;
                }
            }
            return Routes.ok("Not a customer");
        });

        service.route("CommonAPI/DeleteAllTransaction", form -> {
            int compId = form.number("CompID");
            store.vouchers.removeIf(voucher -> voucher.compId == compId);
            if (form.flag("WithCust")) {
                store.customers.removeIf(customer -> customer.compId == compId);
            }
            if (form.flag("WithItem")) {
                store.items.removeIf(item -> item.compId == compId);
            }
            return Routes.ok("All data deleted");
        });
    }

    private static Object notify(Store store, int compId, int custId, String title, String text) {
        Store.Notification notification = new Store.Notification();
        notification.compId = compId;
        notification.custId = custId;
        notification.title = title;
        notification.text = text;
        notification.time = System.currentTimeMillis();
        store.notifications.add(notification);
        return Routes.ok("Shared");
    }

    private static String customerName(Store store, int custId) {
        Store.Customer customer = store.customer(custId);
        return customer == null ? "" : customer.name;
    }

    /** Page n (from 1) of the rows, PAGE at a time. */
    static <T> List<T> page(List<T> rows, int n) {
        int from = Math.max(0, (Math.max(n, 1) - 1) * PAGE);
        return rows.subList(Math.min(from, rows.size()), Math.min(from + PAGE, rows.size()));
    }
}
