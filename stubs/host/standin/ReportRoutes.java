// Part of the web-service stand-in: the seven reports, each worked out from the stored vouchers,
// customers and items for the dates and choices the app sends.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ReportRoutes {

    static void register(WebService service) {
        Store store = service.store;

        service.route("AccountMaster/GetAccountDetailForReport", form -> {
            // This report is the customer's statement, his balance on the side the other reports
            // give it: what he takes (the shop's outward) is his "In -", negative, and what he
            // brings (the shop's inward) his "Out -", positive; with "In - Rate Cut",
            // "Out - Rate Cut" and "Opening Balance", as the report screen draws them.
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Customer customer : customers(store, form)) {
                double[] opening = {customer.openingFine, customer.openingCash};
                List<Map<String, Object>> moves = new ArrayList<>();
                for (Store.Voucher voucher : store.vouchersOf(customer)) {
                    for (Store.Row entry : voucher.rows) {
                        double[] moved = entry.effect();
                        if (before(voucher.date, form.text("FromDate"))) {
                            Store.add(opening, moved);
                        } else if (!after(voucher.date, form.text("ToDate"))) {
                            int sign = entry.sign();
                            String label = (sign < 0 ? "In -" : "Out -") + (entry.payMode == 5 || entry.payMode == 6 ? " Rate Cut" : "");
                            Map<String, Object> row = detailRow(customer, Store.shownDate(voucher.date), label, moved);
                            row.put("Narration", AccountRoutes.label(store, entry) + ", " + narration(voucher, entry, ", "));
                            row.put("Gross", sign * entry.gross);
                            row.put("LessWt", entry.lessWt);
                            row.put("NetWt", sign * entry.netWt);
                            row.put("Touch", entry.touch);
                            row.put("Wastage", entry.wastage);
                            row.put("Pcs", sign * entry.pcs);
                            moves.add(row);
                        }
                    }
                }
                if (opening[0] != 0 || opening[1] != 0 || !moves.isEmpty()) {
                    Map<String, Object> row = detailRow(customer, form.text("FromDate").isEmpty() ? "" : Store.shownDate(form.text("FromDate")), "Opening Balance", opening);
                    row.put("Narration", "");
                    rows.add(row);
                    rows.addAll(moves);
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("AccountDetailList", rows);
            return answer;
        });

        service.route("AccountMaster/GetAccountSummaryReport", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Customer customer : customers(store, form)) {
                double[] closing = {customer.openingFine, customer.openingCash};
                for (Store.Voucher voucher : store.vouchersOf(customer)) {
                    if (!after(voucher.date, form.text("ToDate"))) {
                        Store.add(closing, voucher.effect());
                    }
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("CustID", customer.id);
                row.put("CustName", customer.name);
                // What the customer has with the shop is a credit, what he owes a debit.
                row.put("CrFine", Math.max(closing[0], 0));
                row.put("DbFine", Math.max(-closing[0], 0));
                row.put("CrCash", Math.max(closing[1], 0));
                row.put("DbCash", Math.max(-closing[1], 0));
                rows.add(row);
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("AccountSummary", rows);
            return answer;
        });

        service.route("Item/GetCashBookReport", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Voucher voucher : vouchersInRange(store, form)) {
                for (Store.Row entry : voucher.rows) {
                    if (entry.payMode == 1) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("RRecDt", Store.shownDate(voucher.date));
                        row.put("CustName", store.customer(voucher.custId).name);
                        row.put("Narration", narration(voucher, entry, " "));
                        row.put("Received", entry.payRec == 2 ? entry.amount : 0);
                        row.put("Paid", entry.payRec == 1 ? entry.amount : 0);
                        rows.add(row);
                    }
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("CashBookList", rows);
            return answer;
        });

        service.route("Item/GetItemRegisterReport", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Item item : items(store, form)) {
                for (Store.Voucher voucher : vouchersInRange(store, form)) {
                    for (Store.Row entry : voucher.rows) {
                        // PRType 2 lists what came in, 1 what went out, 0 both.
                        if (entry.payMode == 4 && entry.itemId == item.id && (form.number("PRType") == 0 || form.number("PRType") == entry.payRec)) {
                            Map<String, Object> row = new LinkedHashMap<>();
                            row.put("ItemName", item.name);
                            row.put("RRecDt", Store.shownDate(voucher.date));
                            row.put("RecNo", voucher.recNo);
                            row.put("CustName", store.customer(voucher.custId).name);
                            // What went out is negative, as the screen colours and totals it.
                            int sign = entry.sign();
                            row.put("Type", entry.payRec == 2 ? "In" : "Out");
                            row.put("Gross", sign * entry.gross);
                            row.put("LessWt", sign * entry.lessWt);
                            row.put("NetWt", sign * entry.netWt);
                            row.put("Touch", entry.touch);
                            row.put("Wastage", entry.wastage);
                            row.put("Fine", sign * entry.fine);
                            row.put("Pcs", sign * entry.pcs);
                            rows.add(row);
                        }
                    }
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("MetelStockList", rows);
            return answer;
        });

        service.route("Item/GetReportForItemStockSummary", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Item item : items(store, form)) {
                double stock = item.gross;
                int pcs = item.pcs;
                for (Store.Row entry : ornaments(store, item)) {
                    int sign = entry.sign();
                    stock += sign * entry.gross;
                    pcs += sign * entry.pcs;
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ItemID", item.id);
                row.put("ItemName", item.name);
                row.put("CreditStock", stock);
                row.put("Pcs", pcs);
                rows.add(row);
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("ItemStockSummaryDetail", rows);
            return answer;
        });

        service.route("Item/GetProfitReport", form -> {
            // The price is for 10 grams of fine, as the app's rate cuts take it.
            double price = form.decimal("LiveRate");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Item item : items(store, form)) {
                double[] bought = new double[3], sold = new double[3];
                for (Store.Row entry : ornaments(store, item)) {
                    double[] sum = entry.payRec == 2 ? bought : sold;
                    sum[0] += entry.gross;
                    sum[1] += entry.fine;
                    sum[2] += entry.amount;
                }
                // The fine and labour the sold weight cost when bought, against what it fetched.
                double share = bought[0] == 0 ? 0 : sold[0] / bought[0];
                double profit = sold[1] - bought[1] * share + (price == 0 ? 0 : (sold[2] - bought[2] * share) * 10 / price);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ItemID", item.id);
                row.put("ItemName", item.name);
                row.put("PurGross", bought[0]);
                row.put("PurFine", bought[1]);
                row.put("PurAmt", bought[2]);
                row.put("SaleGross", sold[0]);
                row.put("SaleFine", sold[1]);
                row.put("SaleAmt", sold[2]);
                row.put("ProfitFine", Math.round(profit * 1000) / 1000.0);
                rows.add(row);
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("ItemList", rows);
            return answer;
        });

        service.route("AccountMaster/GetRateCutReport", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Voucher voucher : vouchersInRange(store, form)) {
                for (Store.Row entry : voucher.rows) {
                    if (entry.payMode == 5 || entry.payMode == 6) {
                        double[] moved = entry.effect();
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("RecNo", String.valueOf(voucher.recNo));
                        row.put("RRecDt", Store.shownDate(voucher.date));
                        row.put("CustName", store.customer(voucher.custId).name);
                        row.put("FineForCash", AccountRoutes.PAY_MODES[entry.payMode]);
                        row.put("Fine", moved[0]);
                        row.put("Rate", entry.rate);
                        row.put("Amount", moved[1]);
                        rows.add(row);
                    }
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("RateCutReport", rows);
            return answer;
        });
    }

    static Map<String, Object> detailRow(Store.Customer customer, String date, String label, double[] moved) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("CustName", customer.name);
        row.put("RRecDt", date);
        row.put("PayModeLabel", label);
        row.put("Fine", moved[0]);
        row.put("Amount", moved[1]);
        return row;
    }

    /** Every voucher row of the item, bought or sold. */
    static List<Store.Row> ornaments(Store store, Store.Item item) {
        List<Store.Row> found = new ArrayList<>();
        for (Store.Voucher voucher : store.vouchers) {
            for (Store.Row entry : voucher.rows) {
                if (entry.payMode == 4 && entry.itemId == item.id) {
                    found.add(entry);
                }
            }
        }
        return found;
    }

    /** The voucher's kind and number, and the row's remarks after the separator when it has any. */
    static String narration(Store.Voucher voucher, Store.Row entry, String separator) {
        return (voucher.prType == 1 ? "Outward " : "Inward ") + voucher.recNo + (entry.remarks.isEmpty() ? "" : separator + entry.remarks);
    }

    /** The customers the user may see, or the one chosen ("" for all). */
    static List<Store.Customer> customers(Store store, WebService.Form form) {
        List<Store.Customer> found = new ArrayList<>();
        for (Store.Customer customer : store.customersFor(form.number("CompID"), form.number("LoginUserType"), form.text("AccCustIDs"))) {
            if (form.text("CustID").isEmpty() || form.number("CustID") == customer.id) {
                found.add(customer);
            }
        }
        return found;
    }

    /** The company's items, or the one chosen ("" for all). */
    static List<Store.Item> items(Store store, WebService.Form form) {
        List<Store.Item> found = new ArrayList<>();
        for (Store.Item item : store.itemsOf(form.number("CompID"))) {
            if (form.text("ItemID").isEmpty() || form.number("ItemID") == item.id) {
                found.add(item);
            }
        }
        return found;
    }

    /** The company's vouchers dated within the form's dates, oldest first. */
    static List<Store.Voucher> vouchersInRange(Store store, WebService.Form form) {
        List<Store.Voucher> found = new ArrayList<>();
        for (Store.Voucher voucher : store.vouchers) {
            if (voucher.compId == form.number("CompID") && !before(voucher.date, form.text("FromDate")) && !after(voucher.date, form.text("ToDate"))) {
                found.add(voucher);
            }
        }
        found.sort(Store.OLDEST_FIRST);
        return found;
    }

    /** Whether a MM/dd/yyyy date lies before another; no bound when that one is "". */
    static boolean before(String date, String bound) {
        return !bound.isEmpty() && Store.isoDate(date).compareTo(Store.isoDate(bound)) < 0;
    }

    static boolean after(String date, String bound) {
        return !bound.isEmpty() && Store.isoDate(date).compareTo(Store.isoDate(bound)) > 0;
    }
}
