// Part of the web-service stand-in: reminders, the account list, the ledger and its deletions.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class AccountRoutes {

    static final String[] PAY_MODES = {"Fine", "Cash", "Cash for fine", "Fine for cash", "Ornament", "Rate cut fine", "Rate cut Rs"};

    static void register(WebService service) {
        Store store = service.store;

        service.route("Reminder/SaveReminder", form -> {
            boolean adding = form.text("ReminderID").isEmpty();
            Store.Reminder reminder = adding ? new Store.Reminder() : store.reminder(form.number("ReminderID"));
            if (reminder == null) {
                return Routes.fail("Reminder was not found");
            }
            if (adding) {
                reminder.id = store.newId();
                reminder.compId = form.number("CompID");
                store.reminders.add(reminder);
            }
            reminder.date = form.text("Date");
            reminder.custId = form.number("Contact");
            reminder.detail = form.text("Detail");
            reminder.done = form.flag("IsDone");
            return Routes.ok("Reminder saved");
        });

        service.route("Reminder/GetReminderList", form -> {
            List<Store.Reminder> found = new ArrayList<>();
            for (Store.Reminder reminder : store.reminders) {
                // IsDone 2 lists every reminder, 0 the pending ones.
                if (reminder.compId == form.number("CompID") && (form.number("IsDone") == 2 || !reminder.done)) {
                    found.add(reminder);
                }
            }
            found.sort(java.util.Comparator.comparing(reminder -> Store.isoDate(reminder.date)));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Reminder reminder : found) {
                Store.Customer customer = store.customer(reminder.custId);
                double[] balance = customer == null ? new double[2] : store.balance(customer);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ReminderID", reminder.id);
                row.put("CompID", reminder.compId);
                row.put("Contact", reminder.custId);
                row.put("CustName", customer == null ? "" : customer.name);
                row.put("Detail", reminder.detail);
                row.put("FDate", Store.shownDate(reminder.date));
                row.put("IsDone", reminder.done ? 1 : 0);
                row.put("Fine", balance[0]);
                row.put("Cash", Math.round(balance[1]));
                rows.add(row);
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("List", rows);
            return answer;
        });

        service.route("Reminder/DeleteReminder", form ->
                store.reminders.removeIf(reminder -> reminder.id == form.number("ReminderID"))
                        ? Routes.ok("Reminder deleted") : Routes.fail("Reminder was not found"));

        service.route("AccountMaster/AccountsSearch", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Customer customer : store.customersFor(form.number("CompID"), form.number("LoginUserType"), form.text("AccCustIDs"))) {
                if (customer.name.toLowerCase().contains(form.text("strSearch").toLowerCase())) {
                    double[] balance = store.balance(customer);
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("CustID", customer.id);
                    row.put("CustName", customer.name);
                    row.put("TotalFine", balance[0]);
                    row.put("TotalCash", balance[1]);
                    row.put("RTotalFine", fine(balance[0]));
                    row.put("RTotalCash", cash(balance[1]));
                    rows.add(row);
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("AccountList", rows);
            return answer;
        });

        service.route("AccountMaster/AccountsSearchByID", form -> {
            Store.Customer customer = store.customer(form.number("CustID"));
            if (customer == null || customer.compId != form.number("CompID")) {
                return Routes.fail("Customer was not found");
            }
            // IsVerified 0 lists the unverified vouchers, 1 the verified ones, 2 all of them.
            int verified = form.number("IsVerified");
            double[] total = {customer.openingFine, customer.openingCash};
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Voucher voucher : store.vouchersOf(customer)) {
                if (verified == 2 || voucher.verified == (verified == 1)) {
                    Store.add(total, voucher.effect());
                    rows.addAll(ledgerRows(store, voucher));
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("CustID", customer.id);
            answer.put("CustName", customer.name);
            answer.put("Mobile", customer.mobile);
            answer.put("RegistrationID", registrationId(store, customer));
            answer.put("ROpeningFine", fine(customer.openingFine));
            answer.put("ROpeningCash", cash(customer.openingCash));
            answer.put("RTotalFine", fine(total[0]));
            answer.put("RTotalCash", cash(total[1]));
            answer.put("ReceiptDetailList", rows);
            return answer;
        });

        service.route("AccountMaster/CarryForwardDeleteFromAccounts", form -> {
            Store.Customer customer = store.customer(form.number("CustID"));
            String kind = form.flag("CarryForward") ? "carry forward" : "settle payment";
            if (customer == null || !store.vouchers.removeIf(voucher -> voucher.custId == customer.id && voucher.kind.equals(kind))) {
                return Routes.fail("No " + kind + " entry to delete");
            }
            double[] balance = store.balance(customer);
            Map<String, Object> answer = Routes.ok("The " + kind + " entry was deleted");
            answer.put("ROpeningFine", fine(customer.openingFine));
            answer.put("ROpeningCash", cash(customer.openingCash));
            answer.put("RClosingFine", fine(balance[0]));
            answer.put("RClosingCash", cash(balance[1]));
            return answer;
        });

        service.route("Receipt/ReceiptDelete", form -> {
            Store.Voucher found = store.voucher(form.number("RecID"));
            // A havala voucher goes with the one it was passed on from or to.
            boolean deleted = found != null && store.vouchers.removeIf(voucher -> voucher == found || (found.havalaRecId != 0 && voucher.id == found.havalaRecId));
            Map<String, Object> answer = deleted ? Routes.ok("Voucher deleted") : Routes.fail("Voucher was not found");
            answer.put("RecID", form.number("RecID"));
            return answer;
        });
    }

    /** A voucher's rows as the ledger lists them, each with its voucher's header. */
    static List<Map<String, Object>> ledgerRows(Store store, Store.Voucher voucher) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.Row entry : voucher.rows) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("RecID", voucher.id);
            row.put("RecNo", voucher.recNo);
            row.put("PRType", voucher.prType);
            row.put("RecDt", Store.shownDate(voucher.date));
            row.put("Status", voucher.verified);
            row.put("RecDetID", voucher.rows.indexOf(entry) + 1);
            row.put("PayMode", entry.payMode);
            row.put("PayModeLabel", label(store, entry));
            row.put("ItemID", entry.itemId);
            row.put("Gross", entry.gross);
            row.put("LessWt", entry.lessWt);
            row.put("RLessWt", fine(entry.lessWt));
            row.put("NetWt", entry.netWt);
            row.put("Touch", entry.touch);
            row.put("Wastage", entry.wastage);
            row.put("Fine", entry.fine);
            row.put("Rate", entry.rate);
            row.put("Amount", entry.amount);
            row.put("Pcs", entry.pcs);
            row.put("Remarks", entry.remarks);
            rows.add(row);
        }
        return rows;
    }

    /** The push token of the user whose mobile is the customer's, "0" when the customer has no app. */
    static String registrationId(Store store, Store.Customer customer) {
        for (Store.User user : store.users) {
            if (user.mobile != null && user.mobile.equals(customer.mobile) && user.registrationId != null && !user.registrationId.isEmpty()) {
                return user.registrationId;
            }
        }
        return "0";
    }

    /** A row's name: its item's for an ornament, else its pay mode's. */
    static String label(Store store, Store.Row entry) {
        Store.Item item = store.item(entry.itemId);
        return entry.payMode == 4 && item != null ? item.name : PAY_MODES[entry.payMode];
    }

    static String fine(double fine) {
        return String.format(Locale.ROOT, "%.3f", fine);
    }

    static String cash(double cash) {
        return String.format(Locale.ROOT, "%.2f", cash);
    }
}
