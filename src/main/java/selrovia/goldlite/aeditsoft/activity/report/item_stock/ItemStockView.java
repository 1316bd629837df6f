/*
 * Callback through which the loader hands the screen the parsed rows together with their stock and
 * piece totals.
 */
package selrovia.goldlite.aeditsoft.activity.report.item_stock;

import java.util.List;

import app.model.stock.ItemStockSummaryDetailItem;

public interface ItemStockView {

    void showStockReport(List<ItemStockSummaryDetailItem> itemStockReportList, double totalStock, int totalPcs);

}
