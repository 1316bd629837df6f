// Part of the web-service stand-in: the paths it answers, each doing its work on the Store.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

class Routes {

    static void register(WebService service) {
        UserRoutes.register(service);
        HomeRoutes.register(service);
        CustomerRoutes.register(service);
        MessageRoutes.register(service);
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

    static Map<String, Object> answer(String code, String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("MessageCode", code);
        answer.put("Message", message);
        return answer;
    }
}
