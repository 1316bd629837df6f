// Part of the web-service stand-in: payment and receipt vouchers.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class VoucherRoutes {

    static void register(WebService service) {
        Store store = service.store;

        service.route("Receipt/NxtPayOrRecptNO", form -> {
            Map<String, Object> answer = Routes.ok("");
            answer.put("NextRecNo", nextNumber(store, form.number("CompID"), form.number("PRType") == 1 ? 1 : 2));
            return answer;
        });

        service.route("Receipt/AddEditRecDet", form -> {
            JsonObject sent = WebService.GSON.fromJson(form.text("StringObj"), JsonObject.class);
            boolean adding = text(sent, "RecID").isEmpty();
            Store.Voucher voucher = adding ? new Store.Voucher() : store.voucher((int) number(sent, "RecID"));
            if (voucher == null) {
                return Routes.fail("Voucher was not found");
            }
            if (store.customer((int) number(sent, "CustID")) == null || sent.getAsJsonArray("Details").size() == 0) {
                return Routes.fail("Choose a customer and enter at least one row");
            }
            if (adding) {
                voucher.id = store.newId();
                store.vouchers.add(voucher);
            }
            voucher.compId = (int) number(sent, "CompID");
            voucher.prType = (int) number(sent, "PRType");
            voucher.recNo = (int) number(sent, "RecNo");
            voucher.date = text(sent, "RecDt");
            voucher.custId = (int) number(sent, "CustID");
            voucher.createdBy = (int) number(sent, "CreatedBy");
            voucher.remarks = text(sent, "Remarks");
            voucher.combined = text(sent, "IsCombinePaymentReceipt").equals("true");
            voucher.rows.clear();
            for (JsonElement element : sent.getAsJsonArray("Details")) {
                JsonObject detail = element.getAsJsonObject();
                Store.Row row = new Store.Row();
                row.payMode = (int) number(detail, "PayMode");
                row.payRec = (int) number(detail, "PayRec");
                row.itemId = (int) number(detail, "ItemID");
                row.pcs = (int) number(detail, "Pcs");
                row.fine = number(detail, "Fine");
                row.touch = number(detail, "Touch");
                row.wastage = number(detail, "Wastage");
                row.gross = number(detail, "Gross");
                row.lessWt = number(detail, "LessWt");
                row.netWt = number(detail, "NetWt");
                row.rate = number(detail, "Rate");
                row.amount = number(detail, "Amount");
                row.remarks = text(detail, "Remarks");
                voucher.rows.add(row);
            }
            havala(store, voucher, (int) number(sent, "HavaloCustID"));
            Map<String, Object> answer = Routes.ok(adding ? "Voucher saved" : "Voucher updated");
            answer.put("RecID", voucher.id);
            return answer;
        });

        service.route("Receipt/GetReceiptInfoByID", form -> {
            Store.Voucher voucher = store.voucher(form.number("RecID"));
            if (voucher == null || voucher.compId != form.number("CompID")) {
                return Routes.fail("Voucher was not found");
            }
            Store.Customer customer = store.customer(voucher.custId);
            // The customer's balance before this voucher and after it.
            double[] opening = {customer.openingFine, customer.openingCash};
            for (Store.Voucher earlier : store.vouchersOf(customer)) {
                if (earlier == voucher) {
                    break;
                }
                Store.add(opening, earlier.effect());
            }
            double[] moved = voucher.effect();
            Map<String, Object> answer = Routes.ok("");
            answer.put("RecID", voucher.id);
            answer.put("RecNo", voucher.recNo);
            answer.put("PRType", voucher.prType);
            answer.put("CompID", voucher.compId);
            answer.put("CustID", customer.id);
            answer.put("CustName", customer.name);
            answer.put("Mobile", customer.mobile);
            answer.put("RegistrationID", AccountRoutes.registrationId(store, customer));
            answer.put("ReceiptDate", Store.shownDate(voucher.date));
            answer.put("Remarks", voucher.remarks);
            answer.put("HavalaCustID", voucher.havalaCustId);
            answer.put("HavalaRecID", voucher.havalaRecId);
            answer.put("TotalFine", moved[0]);
            answer.put("TotalAmt", moved[1]);
            answer.put("ROpeningFine", AccountRoutes.fine(opening[0]));
            answer.put("ROpeningCash", AccountRoutes.cash(opening[1]));
            answer.put("RClosingFine", AccountRoutes.fine(opening[0] + moved[0]));
            answer.put("RClosingCash", AccountRoutes.cash(opening[1] + moved[1]));
            answer.put("OpeningFine", answer.get("ROpeningFine"));
            answer.put("OpeningCash", answer.get("ROpeningCash"));
            answer.put("ClosingFine", answer.get("RClosingFine"));
            answer.put("ClosingCash", answer.get("RClosingCash"));
            List<Map<String, Object>> rows = AccountRoutes.ledgerRows(store, voucher);
            for (int i = 0; i < rows.size(); i++) {
                // A row's own direction, as the voucher screen keeps it.
                rows.get(i).put("PRType", voucher.rows.get(i).payRec);
                rows.get(i).put("PayRec", voucher.rows.get(i).payRec);
            }
            answer.put("ReceiptDetailList", rows);
            return answer;
        });

        service.route("Receipt/ReceiptSearch", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String search = form.text("strSearch").toLowerCase();
            List<Store.Customer> visible = store.customersFor(form.number("CompID"), form.number("LoginUserType"), form.text("AccCustIDs"));
            List<Store.Voucher> found = new ArrayList<>();
            for (Store.Voucher voucher : store.vouchers) {
                Store.Customer customer = store.customer(voucher.custId);
                if (voucher.compId == form.number("CompID") && visible.contains(customer) && voucher.kind.isEmpty()
                        && (form.flag("IsCombinePaymentReceipt") || voucher.prType == form.number("PRType"))
                        && (customer.name.toLowerCase().contains(search) || String.valueOf(voucher.recNo).equals(search))) {
                    found.add(0, voucher);
                }
            }
            for (Store.Voucher voucher : found) {
                Store.Customer customer = store.customer(voucher.custId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("RecID", voucher.id);
                row.put("RecNo", voucher.recNo);
                row.put("PRType", voucher.prType);
                row.put("CompID", voucher.compId);
                row.put("RecDt", Store.shownDate(voucher.date));
                row.put("CustID", customer.id);
                row.put("CustName", customer.name);
                row.put("Mobile", customer.mobile);
                double[] moved = voucher.effect();
                row.put("TotalFine", moved[0]);
                row.put("TotalAmt", Math.round(moved[1]));
                rows.add(row);
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("ReceiptList", Routes.page(rows, form.number("PageCount")));
            return answer;
        });
    }

    /** The next number of the company's vouchers of one type. */
    static int nextNumber(Store store, int compId, int prType) {
        int last = 0;
        for (Store.Voucher voucher : store.vouchers) {
            if (voucher.compId == compId && voucher.prType == prType) {
                last = Math.max(last, voucher.recNo);
            }
        }
        return last + 1;
    }

    /**
     * A havala passes the voucher on to another customer: that customer gets the same rows the
     * other way round, in a voucher of the other type that follows this one's edits and deletion.
     */
    static void havala(Store store, Store.Voucher voucher, int havalaCustId) {
        store.vouchers.removeIf(other -> voucher.havalaRecId != 0 && other.id == voucher.havalaRecId);
        voucher.havalaCustId = havalaCustId;
        voucher.havalaRecId = 0;
        if (havalaCustId == 0) {
            return;
        }
        Store.Voucher passed = new Store.Voucher();
        passed.id = store.newId();
        passed.compId = voucher.compId;
        passed.custId = havalaCustId;
        passed.prType = voucher.prType == 1 ? 2 : 1;
        passed.recNo = nextNumber(store, voucher.compId, passed.prType);
        passed.date = voucher.date;
        passed.createdBy = voucher.createdBy;
        passed.remarks = voucher.remarks;
        passed.havalaCustId = voucher.custId;
        passed.havalaRecId = voucher.id;
        for (Store.Row row : voucher.rows) {
            Store.Row turned = WebService.GSON.fromJson(WebService.GSON.toJson(row), Store.Row.class);
            turned.payRec = row.payRec == 1 ? 2 : 1;
            passed.rows.add(turned);
        }
        store.vouchers.add(passed);
        voucher.havalaRecId = passed.id;
    }

    static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    /** A number the app sent as a number or as text, "" and grouping commas allowed. */
    static double number(JsonObject object, String key) {
        String value = text(object, key).replace(",", "").trim();
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }
}
