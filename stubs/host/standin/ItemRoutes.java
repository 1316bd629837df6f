// Part of the web-service stand-in: the company's items.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ItemRoutes {

    static void register(WebService service) {
        Store store = service.store;

        service.route("Item/Add_EditItem", form -> {
            boolean adding = form.text("ItemID").isEmpty();
            Store.Item item = adding ? new Store.Item() : store.item(form.number("ItemID"));
            if (item == null) {
                return Routes.fail("Item was not found");
            }
            if (adding) {
                item.id = store.newId();
                item.compId = form.number("CompID");
                store.items.add(item);
            }
            item.name = form.text("ItemName");
            item.saleTouch = form.decimal("SaleTouch");
            item.saleWastage = form.decimal("SaleWastage");
            item.purchaseTouch = form.decimal("PurchaseTouch");
            item.purchaseWastage = form.decimal("PurchaseWastage");
            item.active = form.flag("IsActive");
            item.fine = form.decimal("Fine");
            item.gross = form.decimal("Gross");
            item.openingDate = form.text("OpeningDate");
            item.pcs = form.number("Pcs");
            return Routes.ok(adding ? "Item added" : "Item saved");
        });

        service.route("Item/GetItemsList", form -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Item item : store.items) {
                if (item.compId == form.number("CompID") && item.name.toLowerCase().contains(form.text("strSearch").toLowerCase())) {
                    Map<String, Object> row = Routes.item(item);
                    row.put("SaleWastage", item.saleWastage);
                    row.put("Gross", item.gross);
                    row.put("Fine", item.fine);
                    row.put("OpeningDate", item.openingDate == null || item.openingDate.isEmpty() ? "" : Store.isoDate(item.openingDate));
                    row.put("IsActive", item.active);
                    row.put("RefFlag", store.hasVouchers(item) ? 1 : 0);
                    rows.add(row);
                }
            }
            Map<String, Object> answer = Routes.ok("");
            answer.put("ItemList", Routes.page(rows, 0));
            return answer;
        });

        service.route("Item/DeleteItem", form -> {
            Store.Item item = store.item(form.number("ItemID"));
            if (item == null || item.compId != form.number("CompID")) {
                return Routes.fail("Item was not found");
            }
            // An item used in vouchers stays, deactivated.
            if (store.hasVouchers(item)) {
                item.active = false;
                return Routes.answer("5", "Item is used in vouchers and was deactivated");
            }
            store.items.remove(item);
            return Routes.answer("6", "Item deleted");
        });
    }
}
