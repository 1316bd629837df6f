// Part of the web-service stand-in: the paths it answers, each doing its work on the Store.
package standin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Routes {

    static void register(WebService service) {
        UserRoutes.register(service);
        HomeRoutes.register(service);
        CustomerRoutes.register(service);
        CustomerRoutes.registerEditing(service);
        ItemRoutes.register(service);
        MessageRoutes.register(service);
        AccountRoutes.register(service);
        VoucherRoutes.register(service);
        ReportRoutes.register(service);
    }

    static Map<String, Object> ok(String message) {
        return answer("0", message);
    }

    static Map<String, Object> fail(String message) {
        return answer("1", message);
    }

    /** An item as the app's item models read it. */
    static Map<String, Object> item(Store.Item item) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("ItemID", item.id);
        row.put("CompID", item.compId);
        row.put("ItemName", item.name);
        row.put("SaleTouch", item.saleTouch);
        row.put("Wastage", item.saleWastage);
        row.put("PurchaseTouch", item.purchaseTouch);
        row.put("PurchaseWastage", item.purchaseWastage);
        row.put("Pcs", item.pcs);
        return row;
    }

    /**
     * Page n (from 1) of the rows, PAGE at a time; page 0 is all of them. Each row's RowNo counts
     * down to 1 on the last row of the whole list.
     */
    static List<Map<String, Object>> page(List<Map<String, Object>> rows, int n) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("RowNo", rows.size() - i);
        }
        return n <= 0 ? rows : MessageRoutes.page(rows, n);
    }

    static Map<String, Object> answer(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("MessageCode", code);
        answer.put("Message", message);
        return answer;
    }
}
